/*
 * Holds one price inquiry as fifteen strings: the inquiry number, client code and name, product
 * code, name and unit of measure, quantity, asking and approved price, validity date, company,
 * submission and reply timestamps, status and purchasing remarks. Each value is set once in the
 * constructor and read back through getters. Quantities, prices and dates are kept as text, so any
 * arithmetic or date comparison has to parse them first.
 */
package Model;

public class PriceCheckModel {

    /**
     * Fields have no access modifier, so other classes in the Model package can read and change
     * them directly, bypassing the getters.
     */
    String InquiryNo, ClientCode, ClientName, ProductCode, ProductName, Uom, Quantity, AskingPrice, ApprovedPrice, ValidityDate, Company,

            DateTimeSubmitted, DateTimeReply,Status,purchasingRemarks;
    /**
     * Fifteen positional string arguments; purchasingRemarks is last even though its getter sits
     * near the top, so callers must follow this parameter order.
     */
    public PriceCheckModel(String InquiryNo, String ClientCode, String ClientName, String ProductCode, String ProductName, String Uom,
                           String Quantity, String AskingPrice, String ApprovedPrice, String ValidityDate, String Company,
                           String DateTimeSubmitted, String DateTimeReply, String Status,String purchasingRemarks) {

        this.InquiryNo = InquiryNo;
        this.ClientCode = ClientCode;
        this.ClientName = ClientName;
        this.ProductCode = ProductCode;
        this.ProductName = ProductName;
        this.Uom = Uom;
        this.Quantity = Quantity;
        this.AskingPrice = AskingPrice;
        this.ApprovedPrice = ApprovedPrice;
        this.ValidityDate = ValidityDate;
        this.Company = Company;
        this.DateTimeSubmitted = DateTimeSubmitted;
        this.DateTimeReply = DateTimeReply;
        this.Status = Status;
        this.purchasingRemarks = purchasingRemarks;
    }

    public String getInquiryNo() {
        return InquiryNo;
    }

    public String getPurchasingRemarks() {
        return purchasingRemarks;
    }

    public String getStatus() {
        return Status;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getUom() {
        return Uom;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getAskingPrice() {
        return AskingPrice;
    }

    public String getApprovedPrice() {
        return ApprovedPrice;
    }

    public String getValidityDate() {
        return ValidityDate;
    }

    public String getCompany() {
        return Company;
    }

    public String getDateTimeSubmitted() {
        return DateTimeSubmitted;
    }

    public String getDateTimeReply() {
        return DateTimeReply;
    }
}
