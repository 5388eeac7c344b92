/*
 * Records the task details of the current itinerary visit: the itinerary code comes from the
 * offline store, and its details fill read-only client fields. The user draws a signature, taps
 * the final-signature button to encode it as JPEG Base64 into sigPad and lock the pad, and can
 * clear the pad and sign again. Save needs OOTV text and a finalized signature, then confirms,
 * calls UpdateItinerary with the four text fields and an image string, and returns to
 * ItineraryInOut. Single- and double-quote characters go to a BlockedCharsFilter on each of the
 * four free-text fields.
 */
package com.example.demoedtr;

import RenroRio.OfflineItineraryTaskActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.demoedtr.databinding.ActivityItineraryTaskBinding;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

public class ItineraryTaskActivity extends AppCompatActivity {
    private ActivityItineraryTaskBinding taskBinding;
    /**
     * sigPad is "" until a signature is finalized, and the save button treats "" as no signature.
     */
    String sigPad =  "", image = "";
    OfflineItineraryTaskActivity offTask = new OfflineItineraryTaskActivity(this);
    GlobalFunctions globalFunctions = new GlobalFunctions(this);
    AlertDialog.Builder builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskBinding = ActivityItineraryTaskBinding.inflate(getLayoutInflater());
        setContentView(taskBinding.getRoot());
        getSupportActionBar().setTitle("Itinerary Task");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The code must be in this view before SetTaskDetails, which reads it back from the view
        // to load the details.
        taskBinding.tvITCode.setText(offTask.getItineraryCode());
        // Creates the shared dialog builder that the save button uses.
        VariableCasting();

        SetTaskDetails();

        // The string holds a single quote and a double quote, passed to each field's
        // BlockedCharsFilter.
        String blockedChars = "'\"";
        taskBinding.etITOOTV.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        taskBinding.etITBookSales.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        taskBinding.etITCollection.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});
        taskBinding.etITInventory.setFilters(new InputFilter[]{new BlockedCharsFilter(blockedChars)});

        taskBinding.btnITClientSig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signature pad is cleared and enabled again, so a new signature can be drawn
                // and finalized before saving.
                sigPad = "";
                taskBinding.signaturePad.clear();
                taskBinding.signaturePad.setEnabled(true);
            }
        });
        // Encodes the pad into sigPad first and then disables the pad, so the saved signature
        // matches what is on screen until the clear button enables it again.
        taskBinding.btnITFinalSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Signature();
                taskBinding.signaturePad.setEnabled(false);
                Toast.makeText(ItineraryTaskActivity.this, "Signature Completed", Toast.LENGTH_SHORT).show();
            }
        });
        taskBinding.btnITAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPhoto(v);
            }
        });


        // Only the OOTV field is required; inventory, collection and book sales may be saved
        // empty.
        taskBinding.btnSITSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ootvtext = taskBinding.etITOOTV.getText().toString();

                if(ootvtext.isEmpty() ){
                    Toast.makeText(ItineraryTaskActivity.this, "Please fill up required field", Toast.LENGTH_SHORT).show();
                } else {
                    if(sigPad.equals("")){
                        Toast.makeText(ItineraryTaskActivity.this, "Signature Required ", Toast.LENGTH_SHORT).show();
                    } else {
                        builder.setMessage("Save Itinerary?")
                                .setCancelable(true)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialogInterface, int i) {
                                        // Either branch re-encodes the pad when the user confirms,
                                        // so the value saved reflects the pad at that moment.
                                        if(sigPad.equals("")){
                                            Signature();
                                            offTask.UpdateItinerary(offTask.getItineraryCode(), taskBinding.etITOOTV.getText().toString(),
                                                    taskBinding.etITInventory.getText().toString(),taskBinding.etITCollection.getText().toString(),
                                                    taskBinding.etITBookSales.getText().toString(),image);
                                            Toast.makeText(ItineraryTaskActivity.this, "Itinerary Recorded", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(ItineraryTaskActivity.this, ItineraryInOut.class);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Signature();
                                            offTask.UpdateItinerary(offTask.getItineraryCode(), taskBinding.etITOOTV.getText().toString(),
                                                    taskBinding.etITInventory.getText().toString(),taskBinding.etITCollection.getText().toString(),
                                                    taskBinding.etITBookSales.getText().toString(),sigPad);
                                            Toast.makeText(ItineraryTaskActivity.this, "Itinerary Recorded", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(ItineraryTaskActivity.this, ItineraryInOut.class);
                                            startActivity(intent);
                                            // Opens the time-in/out screen and finishes this one,
                                            // so back does not return to a saved task.
                                            finish();

                                        }
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialogInterface, int i) {
                                        dialogInterface.cancel();
                                    }
                                }).show();




                    }
                }
            }
        });




    }

    /**
     * Photo picking is handed to the shared GlobalFunctions helper.
     */
    public void SelectPhoto(View view) {
        globalFunctions.SelectPhoto();
    }

    private void VariableCasting() {
        builder = new AlertDialog.Builder(this);
    }
    /**
     * Encodes the pad's bitmap as a JPEG at quality 100, then as Base64, into sigPad.
     */
    private void Signature() {
        Bitmap bitmap = taskBinding.signaturePad.getSignatureBitmap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imgBytes = byteArrayOutputStream.toByteArray();
        sigPad = Base64.encodeToString(imgBytes, Base64.DEFAULT);
    }
    public void SetTaskDetails(){
        // The details string is split on "=" and read by position: name, address, POTV, contact
        // person, company. For example "A=B=C=D=E" fills them in that order; String.split drops
        // trailing empty parts, so "A=B=C=D=" gives four items and get(4) throws.
        List<String> detailsList = Arrays.asList(offTask.RetrieveTaskDetails(taskBinding.tvITCode.getText().toString()).split("="));
        taskBinding.etITClientName.setText(detailsList.get(0));
        taskBinding.etITAddress.setText(detailsList.get(1));
        taskBinding.etITPOTV.setText(detailsList.get(2));
        taskBinding.etITContantPerson.setText(detailsList.get(3));

        // Making these fields unfocusable keeps the loaded client details read-only.
        taskBinding.etITClientName.setFocusable(false);
        taskBinding.etITAddress.setFocusable(false);
        taskBinding.etITPOTV.setFocusable(false);
        taskBinding.etITContantPerson.setFocusable(false);

        taskBinding.tvITCompany.setText(detailsList.get(4));
    }
}
