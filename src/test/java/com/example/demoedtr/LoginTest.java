/*
 * Checks the login screen against the server that the shared base class runs. A good login fills
 * the navigation header, stores the employee and the downloaded master data in the local database,
 * and makes later launches go straight to the dashboard. Blank or wrong credentials leave the
 * screen open and store nothing. Tables are read back through query, whose rows come back as lists
 * of strings. waitFor polls for data that arrives after the dashboard is already showing.
 */
package com.example.demoedtr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

    @Test
    public void loginStoresTheEmployeeAndMasterDataAndOpensTheDashboard() {
        MainActivity main = login("ana.cruz", "ana123");

        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Cruz, Ana Mendoza", ((TextView) header.findViewById(R.id.tvNavName)).getText().toString());
        assertEquals("ana.cruz@example.com", ((TextView) header.findViewById(R.id.tvNavEmail)).getText().toString());
        assertEquals("PL-0001", ((TextView) header.findViewById(R.id.tvNavEmpNo)).getText().toString());

        // The department and master-list tables fill only after the dashboard appears, so the test
        // polls until both counts are reached before it reads any table.
        waitFor(() -> query("select * from Department").size() == 2 && query("select * from EmployeeMasterList").size() == 2);
        assertEquals(List.of(List.of("PL-0001", "Cruz", "Ana", "ana123", "MNL")),
                query("select EmployeeNumber, LastName, FirstName, Password, BranchCode from Employee"));
        assertEquals(List.of(List.of("PL-0001")), query("select * from tbl_EmployeeNumber"));
        // Grouping by company shows that each of the two companies brought two customers. The
        // counts come back as strings, like every other value.
        assertEquals(List.of(List.of("KPP", "2"), List.of("PL", "2")), query("select Company, count(*) from Customers group by Company"));
        assertEquals(List.of(List.of("KPP", "2"), List.of("PL", "2")), query("select Company, count(*) from Items group by Company"));
        assertEquals(3, query("select * from ExpenseType").size());
        assertEquals(2, query("select * from Particulars").size());
        assertEquals(List.of(List.of("PL-0001", "Cruz, Ana"), List.of("PL-0002", "Reyes, Ben")),
                query("select * from EmployeeMasterList order by EmployeeNumber"));

        // Once logged in, the launcher goes straight to the dashboard.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The launcher built after login is checked for the activity it started next, which must
        // be the dashboard.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreFlaggedAndAWrongPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextInputLayout username = login.findViewById(R.id.til_username), password = login.findViewById(R.id.til_password);
        login.findViewById(R.id.btn_login).performClick();
        // With both fields blank, a click sets an error on each layout.
        assertEquals("Username is required.", username.getError().toString());
        assertEquals("Password is required.", password.getError().toString());

        ((TextView) login.findViewById(R.id.et_username)).setText("ana.cruz");
        ((TextView) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // The username error clears at once on the next click. The password error is set only
        // later, when the credential check answers, so the test waits for it.
        assertNull(username.getError());
        waitFor(() -> password.getError() != null);
        assertEquals("Invalid username or password.", password.getError().toString());
        assertFalse(login.isFinishing());
        // A refused login must leave both the employee table and LoginVerify empty.
        assertEquals(0, query("select * from Employee").size());
        assertEquals(0, query("select * from LoginVerify").size());
    }
}
