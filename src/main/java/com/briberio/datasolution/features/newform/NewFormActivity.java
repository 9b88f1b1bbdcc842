package com.briberio.datasolution.features.newform;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import androidx.lifecycle.ViewModelProviders;
import app.util.NotificationHelper;

import app.form.FilledFormAnswer;
import app.form.FormViewModel;
import app.form.NewFormCaptureListener;
import app.form.NewFormSpinnerListener;
import app.form.NewFormTabListener;
import app.collect.core.utility.CheckBoxGroup;
import app.collect.core.utility.RequiredFocusListener;
import app.collect.core.utility.events.LocationEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.data.local.model.GroupAddModel;
import com.briberio.datasolution.data.local.model.QuestionGroupModel;
import com.briberio.datasolution.data.remote.response.FormQuestionModel;
import com.briberio.datasolution.data.remote.response.SkipLogicModel;
import com.briberio.datasolution.features.dashboard.DashboardActivity;
import com.briberio.datasolution.utility.LocationRetrieveService;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class NewFormActivity extends AppCompatActivity {

    /**
     * Replaced by the question LiveData observer in onCreate; collectAnswers walks it in this
     * order, so answers for the base questions follow the server's question order.
     */
    private List<FormQuestionModel> formQuestions;
    /**
     * Filled in onCreate with the questions of every group whose isAdd flag is set, read through
     * getQuestionsByGroupName.
     */
    private List<FormQuestionModel> groupAddQuestions;
    /**
     * Holds one tab per question group, added at the same position as the group in questionGroups,
     * so a tab position can be used directly as an index into questionGroups, as the add button
     * does.
     */
    public TabLayout tabLayout;
    private LinearLayout container;
    /**
     * Keyed by group id; each value is the container that renderFields appends that group's field
     * rows to. Only the first group's layout is made visible in onCreate.
     */
    public Map<Integer, LinearLayout> groupLayouts;
    public List<QuestionGroupModel> questionGroups;
    /**
     * Rebuilt from scratch on each collectAnswers call, so it holds only the answers of the latest
     * save or submit attempt.
     */
    private List<FilledFormAnswer> answers;
    private FormViewModel viewModel;
    /**
     * Read from the "form_id" intent extra; 0 when the extra is absent.
     */
    private Integer formId;
    private String formName;
    /**
     * Rules linking a check question and value to a question to show or hide. The skip-logic
     * observer replaces the whole list, and the add button appends copies whose ids carry the
     * repeat counter.
     */
    public List<SkipLogicModel> skipLogics;
    /**
     * Ids of questions whose rows start hidden; renderFields checks it as each row is created, and
     * the observer in onCreate hides rows already drawn.
     */
    private List<String> hiddenQuestionIds;
    /**
     * Ids of questions whose value changes can show or hide others; the radio and checkbox
     * listeners act only when their question's base id is in this list.
     */
    public List<String> checkQuestionIds;
    /**
     * Rebuilt by collectAnswers from the rows that are VISIBLE at that moment. The required checks
     * apply only to ids in this list, and submitForm stores it with the filled form.
     */
    private List<String> visibleQuestionIds;


    /**
     * Set when the activity is created; submitForm measures the minutes spent from this instant.
     */
    private Date startDate;
    private Calendar calendar; // for DatePickerDialog created by button  Select Date

    /**
     * The widget maps below are keyed by field id: the question id, or for a repeated group the
     * question id followed by the repeat counter. radioButtons and checkBoxes instead use the
     * field id plus "_" plus the option index.
     */
    private Map<String, EditText> editTexts;
    private Map<String, RadioButton> radioButtons;
    private Map<String, RadioGroup> radioGroups;
    private Map<String, Spinner> spinners;
    private Map<String, CheckBox> checkBoxes;
    private Map<String, CheckBoxGroup> checkBoxGroups;
    private Map<String, ImageView> imageViews;
    /**
     * resetField chooses which widget map to clear from this type, so every field id it is called
     * with must have an entry here.
     */
    private Map<String, String> fieldTypes; // keep track of field types against formQuestionIds

    /**
     * The row layout of each field; its visibility is what skip logic changes and what
     * collectAnswers reads to decide whether a question is shown.
     */
    private Map<String, LinearLayout> fieldLayouts;
    private Map<String, TextView> questionLabels;
    
    /**
     * Field id of the photo request in progress: launchCamera sets it and the photo result
     * (request code 1034) reads it to know which edit text and image view to fill.
     */
    private String pendingImageId = null;
    private File imageFile;
    /**
     * Name of the file most recently prepared by createImageFile; on a successful capture it is
     * written into the file field's edit text.
     */
    private String imageFileName;
    private String imageFileBaseName;
    /**
     * Reset to true at the start of collectAnswers and set to false by any collect method that
     * finds a shown required question empty; the save and submit handlers read it afterwards.
     */
    private boolean allRequiredFilled;
    /**
     * A yyyyMMddHHmmss timestamp taken in onCreate; it ties together the answers, the group-add
     * records and the filled form record of this session.
     */
    private String filledFormId;

    public Button saveButton;
    public Button addButton;
    public Button submitButton;
    /**
     * The start date as yyyy-MM-dd, stored with the filled form by submitForm.
     */
    private String startDateString;

    /**
     * Values from skip logic that the checkbox listeners compare with an option's text; a checkbox
     * change is ignored unless its option text is in this list.
     */
    private List<String> checkedValues;


    /**
     * Non-null while a location request started by a GPS button is running; the location event
     * clears it, and onDestroy stops the service only when it is still set.
     */
    private Intent locationIntent;
    /**
     * View ids are the question's index within the list passed to renderFields plus an offset. For
     * the question at index 3, the label gets 103, the row also gets 103 (labelTextViewId is 100
     * too), the edit text 10003, and checkbox option 2 gets 110005. The widgets themselves are
     * found through the id-keyed maps, not through these view ids.
     */
    private static Integer viewIdOffset = 100;
    private static Integer editTextIdOffset = 10000;
    private static int labelTextViewId = 100;
    private static Integer checkBoxIdOffset = 110000;
    /**
     * Request code for the QR scanner; onActivityResult compares against it.
     */
    public static Integer scanRequestCode = 0;
    /**
     * Request code for the signature screen, compared against in onActivityResult.
     */
    public static Integer signatureRequestCode = 1;    //Signature


    /**
     * Builds a checkbox answer as the list of checked option indexes: with options [A, B, C] and A
     * and C checked, answerArray is [0, 2]. Each box is looked up as questionId + "_" + j, so it
     * expects renderFields to have registered a box for every option of this question.
     */
    private void collectCheckBoxAnswer(FormQuestionModel questionModel, FilledFormAnswer filledFormAnswer) {

        String questionId = questionModel.getId();
        Timber.d("getCheckBoxAnswer: form question Id--->> %s", questionId);

        List<String> selectedValues = new ArrayList<>();
        List<String> checkOptions = questionModel.getOptions();
        // The same header values are set by every collect method: uuid 0, this session's filled
        // form id, the form id, and the question's group, id and type.
        filledFormAnswer.uuid = 0;
        filledFormAnswer.filledId = filledFormId;
        filledFormAnswer.formId = formId;
        filledFormAnswer.groupId = questionModel.getGroupID();
        filledFormAnswer.questionId = questionModel.getId();
        filledFormAnswer.questionType = questionModel.getType();

        List<Integer> checkedIndexes = new ArrayList<>();

        // Walks the options by position so the stored indexes match the order of getOptions, not
        // the order the user ticked them.
        for (int j = 0; j < checkOptions.size(); j++) {
            String checkboxId = questionId + "_" + j;
            CheckBox checkBox = checkBoxes.get(checkboxId);
            if (checkBox.isChecked()) {
                checkedIndexes.add(j);
                Timber.d("getCheckBoxAnswer: checked Answer --->> %s", checkBox.getText().toString());
            }
        }

        // answerArray is never null here, only possibly empty, and an empty list is what marks a
        // required checkbox question as missing.
        filledFormAnswer.answerArray = checkedIndexes;



        String checkboxLabelId = questionModel.getId();
        TextView cbLabel = questionLabels.get(checkboxLabelId);
        // set the error
        if (questionModel.getIsRequired() == 1 && visibleQuestionIds.contains(questionId)) {
            if (filledFormAnswer.answerArray == null || filledFormAnswer.answerArray.isEmpty()) {
                allRequiredFilled = false;
                cbLabel.setError("Required!!!");
                cbLabel.setTextColor(getResources().getColor(R.color.colorRed));


            } else {
                cbLabel.setError(null);
                cbLabel.setTextColor(getResources().getColor(R.color.colorGray));
            }
        } else {
            cbLabel.setError(null);
            cbLabel.setTextColor(getResources().getColor(R.color.colorGray));
        }
        // The answer is added whether or not it passed the check; collectAnswers decides
        // afterwards whether the list is stored.
        answers.add(filledFormAnswer);
    }

    /**
     * Clears the widget of one field, chosen by its type in fieldTypes, when skip logic hides it,
     * so that a hidden question carries no stale value. The id must have an entry in fieldTypes.
     */
    private void resetField(String questionId) {
        String type = fieldTypes.get(questionId);
        // The same set of types that collectAnswers reads from edit texts.
        if (type.equalsIgnoreCase("text") || type.equalsIgnoreCase("number") || type.equalsIgnoreCase("decimal") || type.equalsIgnoreCase("date") || type.equalsIgnoreCase("textarea") || type.equalsIgnoreCase("qrcode") || type.equalsIgnoreCase("gps") || type.equalsIgnoreCase("file") || type.equalsIgnoreCase("signature")) {
            EditText editText = editTexts.get(questionId);
            if (editText != null) {
                editText.setText("");
            }
        } else if (type.equalsIgnoreCase("radio")) {
            RadioGroup radioGroup = radioGroups.get(questionId);
            if (radioGroup != null) {
                radioGroup.clearCheck();
            }
        } else if (type.equalsIgnoreCase("dropdown")) {
            Spinner spinner = spinners.get(questionId);
            if (spinner != null) {
                // Position 0 is the first real option, not an empty choice, so a reset dropdown
                // afterwards reads as answer "0" in collectSpinnerAnswer.
                spinner.setSelection(0);
            }
        } else if (type.equalsIgnoreCase("checkbox")) {
            // Unchecking a box fires its change listener, which can hide further questions that
            // depend on this option.
            CheckBoxGroup checkBoxGroup = checkBoxGroups.get(questionId);
            List<CheckBox> checkBoxList = null;
            if (checkBoxGroup != null) {
                checkBoxList = checkBoxGroup.checkBoxes;
            }
            if (checkBoxList != null) {
                for (CheckBox checkBox : checkBoxList) {
                    checkBox.setChecked(false);
                }
            }
        }
    }

    /**
     * Finds the checked button of the question's radio group and stores its position among the
     * question's options. With nothing checked, getCheckedRadioButtonId gives -1, findViewById
     * finds no view and the answer stays null, which counts as missing for a required question.
     */
    private void collectRadioAnswer(FormQuestionModel questionModel, FilledFormAnswer filledFormAnswer) {
        String questionId = questionModel.getId();
        RadioGroup rb = radioGroups.get(questionId);
        Timber.d("getRadioAnswer: form question Id--->> %s", questionId);

        // get selected radio button from radioGroup
        int selectedId = rb != null ? rb.getCheckedRadioButtonId() : 0;

        RadioButton radioButton = rb != null ? rb.findViewById(selectedId) : null;

        String radioANS = radioButton != null ? radioButton.getText().toString() : null;
        List<String> radioButtonValues = new ArrayList<>();
        List<String> radioOptions = questionModel.getOptions();

        filledFormAnswer.uuid = 0;
        filledFormAnswer.filledId = filledFormId;
        filledFormAnswer.formId = formId;
        filledFormAnswer.groupId = questionModel.getGroupID();
        filledFormAnswer.questionId = questionModel.getId();
        filledFormAnswer.questionType = questionModel.getType();
        if (radioANS != null) {
            // The option is found by its text; with options [Yes, No] and No checked the stored
            // answer is "1". If two options share the same text, the first position is stored.
            int index = radioOptions.indexOf(radioANS);
            filledFormAnswer.answer = "" + index;
            Timber.d("getRadioAnswer: radioANS index -->> %s", index);
        }
        String fieldValue = filledFormAnswer.answer;
        TextView radioLabel = questionLabels.get(questionId);
        // Enforced only when the row was visible during this collection, as in the other collect
        // methods.
        if (questionModel.getIsRequired() == 1 && visibleQuestionIds.contains(questionId)) {
            if (filledFormAnswer.answer == null || filledFormAnswer.answer.isEmpty()) {
                allRequiredFilled = false;
                radioLabel.setTextColor(getResources().getColor(R.color.colorRed));
                radioLabel.setError("Required");
            } else {
                radioLabel.setError(null);
                radioLabel.setTextColor(getResources().getColor(R.color.colorGray));
            }
        } else {
            radioLabel.setError(null);
            radioLabel.setTextColor(getResources().getColor(R.color.colorGray));
        }
        answers.add(filledFormAnswer);
    }

    /**
     * Stores the position of the spinner's selected text within the question's options, so with
     * options [Red, Green] and Green selected the answer is "1". When no spinner is registered for
     * the id, the selected item is null, indexOf gives -1 and the answer stays null.
     */
    private void collectSpinnerAnswer(FormQuestionModel questionModel, FilledFormAnswer filledFormAnswer) {
        String questionId = questionModel.getId();
        Timber.d("getSpinnerAnswer: form question Id--->> %s", questionId);

        List<String> selectedValues = new ArrayList<>();
        List<String> options = questionModel.getOptions();

        Spinner spinner = spinners.get(questionId);
        String selectedItem = spinner != null ? spinner.getSelectedItem().toString() : null;
        Integer spinnerPos = options.indexOf(selectedItem);

        filledFormAnswer.uuid = 0;
        filledFormAnswer.filledId = filledFormId;
        filledFormAnswer.formId = formId;
        filledFormAnswer.groupId = questionModel.getGroupID();
        filledFormAnswer.questionId = questionModel.getId();
        filledFormAnswer.questionType = questionModel.getType();

        // -1 means the selected text is not among the options, which leaves the answer null.
        if (spinnerPos != -1) {
            Timber.d("getSpinnerAnswer: selected Item --->>> %s", selectedItem);
            Timber.d("getSpinnerAnswer: spinner Index --->>> %s", spinnerPos);
            filledFormAnswer.answer = "" + spinnerPos;
        }
        String fieldValue = filledFormAnswer.answer;
        TextView spinnerLabel = questionLabels.get(questionId);

        // Because a spinner has a selected item as long as it has options, the required check here
        // mainly catches a missing spinner or text not found among the options.
        if (questionModel.getIsRequired() == 1 && visibleQuestionIds.contains(questionId)) {
            if (filledFormAnswer.answer == null || filledFormAnswer.answer.isEmpty()) {
                allRequiredFilled = false;
                spinnerLabel.setTextColor(getResources().getColor(R.color.colorRed));
                spinnerLabel.setError("Required!!!");
            } else {
                spinnerLabel.setTextColor(getResources().getColor(R.color.colorGray));
                spinnerLabel.setError(null);
            }
        } else {
            spinnerLabel.setTextColor(getResources().getColor(R.color.colorGray));
            spinnerLabel.setError(null);
        }
        answers.add(filledFormAnswer);
    }

    /**
     * Receives the location that LocationRetrieveService posts, on the main thread, and writes it
     * into the GPS field named by the event's field id. Registration happens in onCreate and ends
     * in onDestroy; the field id must be registered, since the edit text and row are used without
     * a null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getlocationEvent(LocationEvent locationEvent) {
        Timber.d("Retreived location is ->" + locationEvent.location);
        NotificationHelper.show(this, "location", "Retrieve Location", "Location Successfully retrieved", false, 2323);
        EditText editText = editTexts.get(locationEvent.fieldId);
        // Clearing first means a null location leaves the field empty instead of keeping an
        // earlier reading.
        editText.setText(null);
        if (locationEvent.location != null) {
            editText.setText(locationEvent.location);
        }
        // The service is stopped as soon as one result arrives, so each button press yields at
        // most one reading.
        stopService(new Intent(this, LocationRetrieveService.class));
        // The request is over: the field's button (the row's third view) takes the next one.
        fieldLayouts.get(locationEvent.fieldId).getChildAt(2).setEnabled(true);
        // Cleared so that onDestroy does not stop the service again or show the cancellation
        // notification.
        locationIntent = null;
    }

    /**
     * Collects answers in two passes. First, each question in formQuestions is marked visible or
     * not and dispatched by type to its collect method. Then, for each group-add record of this
     * filled form and each repeat j from 1 to its counter, the group's questions are fetched
     * again, j is appended to their ids and they are collected with sortOrder j; question "q5" in
     * a group added twice yields "q51" and "q52", the ids renderFields gave with counters 1 and 2.
     */
    private void collectAnswers() {
        allRequiredFilled = true;
        answers = new ArrayList<>();
        // Cleared here and refilled as questions are visited; each question's visibility is
        // recorded before its collect method runs, because the required check looks the id up in
        // this list.
        visibleQuestionIds.clear();
        for (int i = 0; i < formQuestions.size(); i++) {
            LinearLayout linearLayout = fieldLayouts.get(formQuestions.get(i).getId());
            // A question with no row counts as not shown, so its required flag is not enforced.
            if (linearLayout != null && linearLayout.getVisibility() == View.VISIBLE) {
                visibleQuestionIds.add(formQuestions.get(i).getId());
            }
            FilledFormAnswer filledFormAnswer = new FilledFormAnswer();

            // Questions whose type is none of these produce no answer at all.
            if (formQuestions.get(i).getType().equalsIgnoreCase("text") || formQuestions.get(i).getType().equalsIgnoreCase("number") || formQuestions.get(i).getType().equalsIgnoreCase("decimal") || formQuestions.get(i).getType().equalsIgnoreCase("date") || formQuestions.get(i).getType().equalsIgnoreCase("textarea") || formQuestions.get(i).getType().equalsIgnoreCase("qrcode") || formQuestions.get(i).getType().equalsIgnoreCase("gps") || formQuestions.get(i).getType().equalsIgnoreCase("file") || formQuestions.get(i).getType().equalsIgnoreCase("signature"))
                collectEditTextAnswer(formQuestions.get(i), filledFormAnswer);
            else if (formQuestions.get(i).getType().equalsIgnoreCase("radio"))
                collectRadioAnswer(formQuestions.get(i), filledFormAnswer);
            else if (formQuestions.get(i).getType().equalsIgnoreCase("checkbox"))  //save checkbox Answer
                collectCheckBoxAnswer(formQuestions.get(i), filledFormAnswer);
            else if (formQuestions.get(i).getType().equalsIgnoreCase("dropdown"))
                collectSpinnerAnswer(formQuestions.get(i), filledFormAnswer);
        }

        // Repeats exist only for groups the add button was pressed for in this session, since the
        // records are looked up by form id and this session's filled form id.
        List<GroupAddModel> configModels = viewModel.getGroupAddDetails(formId, filledFormId);
        for (GroupAddModel configModel : configModels) {
            for (int j = 1; j <= configModel.getCounter(); j++) {
                List<FormQuestionModel> groupFormQuestions = viewModel.getQuestionsByGroupName(formId, configModel.getGroupName());
                for (FormQuestionModel formQuestionModel : groupFormQuestions) {
                    // setId changes the model object returned by the view model, appending j to
                    // the id it carries at this point; the suffixed id is what the maps hold for
                    // repeat j.
                    formQuestionModel.setId(formQuestionModel.getId() + j);
                    Timber.d("New set Id is ->" + formQuestionModel.getId());
                    LinearLayout linearLayout = fieldLayouts.get(formQuestionModel.getId());
                    if (linearLayout != null && linearLayout.getVisibility() == View.VISIBLE) {
                        visibleQuestionIds.add(formQuestionModel.getId());
                    }

                    FilledFormAnswer filledFormAnswer = new FilledFormAnswer();
                    // sortOrder records which repeat the answer belongs to; base questions leave
                    // it at its default.
                    filledFormAnswer.sortOrder = j;

                    if (formQuestionModel.getType().equalsIgnoreCase("text") || formQuestionModel.getType().equalsIgnoreCase("number") || formQuestionModel.getType().equalsIgnoreCase("decimal") || formQuestionModel.getType().equalsIgnoreCase("date") || formQuestionModel.getType().equalsIgnoreCase("textarea") || formQuestionModel.getType().equalsIgnoreCase("qrcode") || formQuestionModel.getType().equalsIgnoreCase("gps") || formQuestionModel.getType().equalsIgnoreCase("file") || formQuestionModel.getType().equalsIgnoreCase("signature"))
                        collectEditTextAnswer(formQuestionModel, filledFormAnswer);
                    else if (formQuestionModel.getType().equalsIgnoreCase("radio"))
                        collectRadioAnswer(formQuestionModel, filledFormAnswer);
                    else if (formQuestionModel.getType().equalsIgnoreCase("checkbox"))  //save checkbox Answer
                        collectCheckBoxAnswer(formQuestionModel, filledFormAnswer);
                    else if (formQuestionModel.getType().equalsIgnoreCase("dropdown"))
                        collectSpinnerAnswer(formQuestionModel, filledFormAnswer);

                }
            }
        }

        // An empty list is not passed to saveAnswers, and nothing is stored while a required field
        // is empty.
        if (allRequiredFilled && !answers.isEmpty()) {
            viewModel.saveFilledFormAnswers(answers);
        }
        Timber.d("saveAnswer: FilledForm answer --->>> %s", answers.toString());
    }


    /**
     * Handles the three launched screens by request code: the scanner writes its code into the
     * field, the signature screen fills the field's text and image, and the camera result shows
     * the photo saved by launchCamera. A cancelled scan or photo only shows a toast; a cancelled
     * signature does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Toast toast;
        if (requestCode == scanRequestCode) {
            if (resultCode == RESULT_OK) {
                // The result intent must carry the Barcode under "barcode" and the target field id
                // under "qqid"; the edit text is used without a null check.
                Barcode barcode = intent.getParcelableExtra("barcode");
                Timber.d("%s", barcode.displayValue);

                //Get the intented field id
                String qqId = intent.getStringExtra("qqid");
                Timber.d(qqId);


                EditText editText = editTexts.get(qqId);
                Timber.d("%s", editText);
                editText.setText(barcode.displayValue);
                toast = Toast.makeText(getApplicationContext(),
                        "" + barcode.displayValue, Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(getApplicationContext(),
                        "No code found...", Toast.LENGTH_SHORT);
            }
            toast.show();
        }
        if (requestCode == signatureRequestCode) {
            if (resultCode == RESULT_OK) {
                // The signature result carries the field id under SIGNATURE_ID, the image bytes
                // under SIGN_IMAGE and the text for the field under SIGN_NAME.
                String signId = intent.getStringExtra("SIGNATURE_ID");
                byte[] bytes = intent.getByteArrayExtra("SIGN_IMAGE");
                String editText = intent.getStringExtra("SIGN_NAME");
                Timber.tag("SIGN_NAME##").d(editText);
                Timber.tag("SIGN_ID##").d("sign Id-->>%s", signId);

                // The bytes are decoded here; both the edit text and the image view are optional,
                // each being filled only when registered for that id.
                Bitmap compressedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                EditText signIdText = editTexts.get(signId);
                if (signIdText != null) {
                    signIdText.setText(editText);
                }
                ImageView imageView = imageViews.get(signId);
                // Both caches are turned off, so each load shows the bitmap just decoded.
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                if (imageView != null) {
                    Glide.with(getApplicationContext()).load(compressedBitmap).apply(requestOptions).into(imageView);
                }
            }
        }

        // 1034 is the code launchCamera starts the camera with; the photo was written to the file
        // createImageFile prepared, whose name and field id are kept in imageFileName and
        // pendingImageId.
        if (requestCode == 1034) {   //identify the photo capture request
            if (resultCode == RESULT_OK) {
                Log.d("EDITTEXT", imageFileName + "");
                showCapturedImage(imageFileName, pendingImageId);
                EditText editText = editTexts.get(pendingImageId);
                editText.setText(imageFileName);
                toast = Toast.makeText(getApplicationContext(),
                        "Image Saved successfully", Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(getApplicationContext(),
                        "Picture wasn't taken!", Toast.LENGTH_SHORT);
            }
            toast.show();
        }
    }

    /**
     * Sets up the screen in a fixed order: read the intent extras, create one hidden layout and
     * one tab per question group, prepare the buttons and the widget maps, register for EventBus,
     * attach the button handlers, and finally observe the LiveData that renders the questions and
     * loads the skip-logic lists. The maps are created before the observers, which call
     * renderFields and fill them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_from);

        AppCompatActivity appActivity = this;
        appActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Missing extras give form id 0 and a null form name.
        formId = getIntent().getIntExtra("form_id", 0);
        Timber.d(formId + "");
        formName = getIntent().getStringExtra("form_name");
        this.setTitle(formName);
        fieldLayouts = new HashMap<>();

        viewModel = ViewModelProviders.of(this).get(FormViewModel.class);

        tabLayout = findViewById(R.id.tabs);
        container = findViewById(R.id.container);

        groupLayouts = new HashMap<>();
        skipLogics = new ArrayList<>();
        hiddenQuestionIds = new ArrayList<>();
        checkQuestionIds = new ArrayList<>();
        checkedValues = new ArrayList<>();
        visibleQuestionIds = new ArrayList<>();
        groupAddQuestions = new ArrayList<>();
        // A 14-digit timestamp to the second, used as this session's filled form id.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
        filledFormId = dateFormatter.format(new Date());

        questionGroups = viewModel.getQuestionGroups(formId);


        // Groups are processed in list order, so tab i and questionGroups.get(i) refer to the same
        // group; each group layout takes the group id as its view id and starts GONE.
        for (int i = 0; i < questionGroups.size(); i++) {
            LinearLayout groupLayout = new LinearLayout(this);
            LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            groupLayout.setLayoutParams(groupParams);
            groupLayout.setOrientation(LinearLayout.VERTICAL);
            groupLayouts.put(questionGroups.get(i).getGroupID(), groupLayout);
            groupLayout.setId(questionGroups.get(i).getGroupID());
            groupLayout.setVisibility(View.GONE);
            container.addView(groupLayout);
            tabLayout.addTab(tabLayout.newTab().setText(questionGroups.get(i).getGroup()), i);

            // For repeatable groups the questions are fetched now and collected into
            // groupAddQuestions.
            if (questionGroups.get(i).isAdd()) {
                List<FormQuestionModel> listsx = viewModel.getQuestionsByGroupName(formId, questionGroups.get(i).getGroup());
                groupAddQuestions.addAll(listsx);
            }

        }
        // Only the first group is shown at start; with no groups nothing is shown.
        if (questionGroups.size() > 0) {
            groupLayouts.get(questionGroups.get(0).getGroupID()).setVisibility(View.VISIBLE);
        }

        formQuestions = new ArrayList<>();
        answers = new ArrayList<>();

        saveButton = findViewById(R.id.btn_save);
        addButton = findViewById(R.id.btn_add);
        addButton.setVisibility(View.GONE);
        submitButton = findViewById(R.id.btn_submit);

        // With exactly one tab the save and submit buttons stay visible; otherwise they start
        // hidden, and the tab listener, which receives this activity, can reach them through the
        // static accessors.
        if (tabLayout.getTabCount() != 1) {
            saveButton.setVisibility(View.GONE);  //Initially invisible
            submitButton.setVisibility(View.GONE);
        }


        editTexts = new HashMap<>();
        radioButtons = new HashMap<>();
        radioGroups = new HashMap<>();
        spinners = new HashMap<>();
        checkBoxes = new HashMap<>();
        checkBoxGroups = new HashMap<>();
        imageViews = new HashMap<>();
        fieldTypes = new HashMap<>();
        questionLabels = new HashMap<>();


        // registers this activity for location data from service thread running in the background
        EventBus.getDefault().register(this);
        // One calendar is shared by every date field: each picker opens on the date last picked in
        // any of them.
        calendar = Calendar.getInstance();  //for DatePickerDialog
        //Get the startDateState
        startDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        startDateString = simpleDateFormat.format(startDate);


        // Save stores the answers inside collectAnswers and then records the filled form with
        // fixed set to false; with a required field missing, nothing is stored and a toast asks
        // the user to fill it.
        saveButton.setOnClickListener(view -> {
            collectAnswers();
            if (allRequiredFilled) {
                submitForm(false);
            } else {
                Toast.makeText(NewFormActivity.this, "Please fill all the required fields", Toast.LENGTH_SHORT).show();
            }
        });

        // Same as save, but records the filled form with fixed set to true.
        submitButton.setOnClickListener(view -> {
            collectAnswers();
            if (allRequiredFilled) {
                submitForm(true);
            } else {
                Toast.makeText(NewFormActivity.this, "Please fill all the required fields", Toast.LENGTH_SHORT).show();
            }
        });

        // Repeats the questions of the group on the selected tab. The counter comes from the
        // stored group-add record: the first press creates one with counter 1 through
        // updateGroupAdd, later presses increment it through saveGroupAdd, so the third press
        // gives 3 and question "q5" becomes field "q53". The group's skip rules are copied with
        // the same suffix before the new rows are rendered.
        addButton.setOnClickListener(view -> {
            int counter;
            int currentIndex = tabLayout.getSelectedTabPosition();
            String group = questionGroups.get(currentIndex).getGroup();
            GroupAddModel configModel = viewModel.getGroupAddData(formId, filledFormId, group);
            if (configModel == null) {
                counter = 1;
                configModel = new GroupAddModel();
                configModel.setCounter(1);
                configModel.setFilledFormId(filledFormId);
                configModel.setGroupName(group);
                configModel.setFormId(formId);
                Timber.d("Insert group add first -> " + new Gson().toJson(configModel));
                viewModel.updateGroupAdd(configModel);
            } else {
                counter = configModel.getCounter() + 1;
                configModel.setCounter(counter);
                Timber.d("Update group add model data is ->" + new Gson().toJson(configModel));
                viewModel.saveGroupAdd(configModel);
            }
            List<FormQuestionModel> formQuestionModels = viewModel.getQuestionsByGroupName(formId, group);
            for (FormQuestionModel formQuestionModel : formQuestionModels) {
                Timber.d("onCreate: added group question list -> %s", new Gson().toJson(formQuestionModel));
                Timber.d("onCreate: skiplogic list --->> " + new Gson().toJson(skipLogics));

                // size() is read again on each pass, so copies appended inside the loop are
                // visited too; a copy is copied again only if its suffixed check id equals a
                // question id of the group.
                for (int i = 0; i < skipLogics.size(); i++) {
                    SkipLogicModel skipLogicModel = skipLogics.get(i);
                    // Only rules whose check question belongs to this group are copied, and the
                    // target id gets the same counter suffix, so the copy links field "q5" +
                    // counter to its target's repeat.
                    if (skipLogicModel.getCheckQuestionId().equals(formQuestionModel.getId())) {
                        SkipLogicModel model = new SkipLogicModel();
                        model.setId(0);
                        Timber.d("addNewGroupSkipLogic: skiplogic model -> %s", new Gson().toJson(skipLogicModel));
                        model.setShowOrHideQuestion(skipLogicModel.getShowOrHideQuestion());
                        model.setCheckCondition(skipLogicModel.getCheckCondition());
                        model.setFormId(skipLogicModel.getFormId());
                        model.setCheckValue(skipLogicModel.getCheckValue());
                        model.setCheckQuestionId(skipLogicModel.getCheckQuestionId() + counter);
                        model.setShowOrHideQuestionId(skipLogicModel.getShowOrHideQuestionId() + counter);
                        skipLogics.add(model);
                        // The suffixed ids are added to the lists the listeners read, so the
                        // repeated fields take part in skip logic.
                        hiddenQuestionIds.add(model.getShowOrHideQuestionId());
                        checkQuestionIds.add(model.getCheckQuestionId());
                        Timber.d("addNewGroupSkipLogic: skiplogic list-->> %s", new Gson().toJson(skipLogics));
                    }
                }
            }
            Timber.d("The counter now is -> " + counter);
            // Rendered with add set to true, so renderFields appends the counter to every field
            // id.
            renderFields(formQuestionModels, true, counter);
        });

        // Each emission replaces formQuestions and renders the list again; rows already drawn are
        // not removed, and map entries with the same ids point to the newest widgets.
        viewModel.getQuestionsLiveByFormId(formId).observe(this, (List<FormQuestionModel> formQuestionModels) -> {
            Timber.d(new Gson().toJson(formQuestionModels));
            formQuestions = formQuestionModels;
            renderFields(formQuestionModels, false, 0);
        });

        viewModel.getSkipLogics(formId).observe(this, skipLogicModels -> {
            Timber.d("The skip logic data are->" + new Gson().toJson(skipLogicModels));
            // Replacing the list drops any copies the add button appended earlier.
            skipLogics = skipLogicModels;
        });

        // renderFields reads this list when fields are drawn, and fields drawn before it arrives
        // are hidden when it does, so targets start hidden whichever comes first.
        viewModel.getSkipHideQuestionIds(formId).observe(this, incomingHiddenList -> {
            hiddenQuestionIds = incomingHiddenList;
            for (String id : incomingHiddenList) {
                LinearLayout field = fieldLayouts.get(id);
                if (field != null) {
                    field.setVisibility(View.GONE);
                }
            }
        });

        // These two observers only swap the lists; no rows are shown or hidden when they arrive.
        viewModel.getSkipCheckQuestionIds(formId).observe(this, incomingCheckList -> checkQuestionIds = incomingCheckList);
        viewModel.getSkipCheckValues(formId).observe(this, incomingList -> checkedValues = incomingList);

        // listens for tab selection
        tabLayout.addOnTabSelectedListener(new NewFormTabListener(this));
    }

    /**
     * Builds a text or textarea row: a label above an edit text, added to the layout of the
     * question's group and registered under the field id. The group layout is only logged when
     * missing; addView below still expects it.
     */
    private void addEditTextField(Integer itemId, FormQuestionModel formQuestionModel, boolean add, int counter) {

        // In a repeat the field id is the question id followed by the counter, e.g. "q5" and
        // counter 2 give "q52"; the hidden check further down still uses the plain question id.
        String formQuestionId = add ? formQuestionModel.getId() + counter : formQuestionModel.getId();
        Timber.d("getEditTextField: formQuestionId -> %s", formQuestionId);
        LinearLayout questionLayout = groupLayouts.get(formQuestionModel.getGroupID());
        if (questionLayout == null) {
            Timber.d("Layout is null....");
        } else {
            Timber.d("Layout is present....");
        }
        // Inflating without a parent means the root layout parameters of the XML are not applied
        // to the row.
        LinearLayout editTextLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
        editTextLayout.setId(itemId + labelTextViewId);
        TextView questionLabel = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
        questionLabel.setId(itemId + viewIdOffset);
        questionLabel.setText(formQuestionModel.getDesc());
        //Edittext
        EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_edittext, null);
        editText.setId(itemId + editTextIdOffset);
        editTextLayout.addView(questionLabel);
        editTextLayout.addView(editText);
        fieldLayouts.put(formQuestionId, editTextLayout);
        questionLayout.addView(editTextLayout);

        // A repeated row starts hidden when its original question id is in the hidden list.
        if (hiddenQuestionIds.contains(formQuestionModel.getId())) {
            editTextLayout.setVisibility(View.GONE);
        }

        questionLabels.put(formQuestionId, questionLabel);
        editTexts.put(formQuestionId, editText);
        fieldTypes.put(formQuestionId, formQuestionModel.getType());
    }

    /**
     * Stores the edit text's content as the answer for every edit-text-based type, including date,
     * QR, GPS, file and signature fields, whose text is filled by their buttons and results.
     */
    private void collectEditTextAnswer(FormQuestionModel questionModel, FilledFormAnswer filledFormAnswer) {
        String questionId = questionModel.getId();
        Timber.d("The new Id of the answer being taken is ->" + questionId);
        Timber.d("getEditTextAnswer: form question Id--->> %s", questionId);
        EditText editTextField = editTexts.get(questionId);
        filledFormAnswer.uuid = 0;
        filledFormAnswer.filledId = filledFormId;
        filledFormAnswer.formId = formId;
        filledFormAnswer.groupId = questionModel.getGroupID();
        filledFormAnswer.questionId = questionModel.getId();
        filledFormAnswer.questionType = questionModel.getType();
        String editTextValue = editTextField != null ? editTextField.getText().toString() : null;
        // An empty field gives "", not null. null occurs only when no edit text is registered for
        // the id. Both count as missing for a required question that is shown.
        filledFormAnswer.answer = editTextValue;

        TextView questionLabel = questionLabels.get(questionId);
        // Without a registered label, the required check below is skipped and the answer is still
        // added.
        if (questionLabel == null) {
            Timber.d("The null view id is ->" + questionId);
        }
        if (questionLabel != null) {
            if (questionModel.getIsRequired() == 1 && visibleQuestionIds.contains(questionId)) {
                if (filledFormAnswer.answer == null || filledFormAnswer.answer.isEmpty()) {
                    questionLabel.setError("Required!!!");
                    questionLabel.setTextColor(getResources().getColor(R.color.colorRed));
                    allRequiredFilled = false;
                } else {
                    questionLabel.setError(null);
                    questionLabel.setTextColor(getResources().getColor(R.color.colorGray));
                }
            } else {
                questionLabel.setError(null);
                questionLabel.setTextColor(getResources().getColor(R.color.colorGray));
            }
        }
        answers.add(filledFormAnswer);
    }

    /**
     * Hides the targets of rules on this question whose value differs from the new one, compared
     * ignoring case, then cascades. With rules q1=Yes→q2 and q1=No→q3, the value "yes" hides and
     * resets q3 only.
     */
    public void hideDependentQuestions(String changeQuestion, String changeValue) {
        List<String> hidingFieldIds = new ArrayList<>();
        for (SkipLogicModel skipLogicModel : skipLogics) {
            if (skipLogicModel.getCheckQuestionId().equals(changeQuestion)) {
                if (skipLogicModel.getCheckValue().equalsIgnoreCase(changeValue)) {
                    continue;
                } else {
                    hidingFieldIds.add(skipLogicModel.getShowOrHideQuestionId());
                }
            }
        }
        for (String id : hidingFieldIds) {
            LinearLayout field = fieldLayouts.get(id);
            // Targets without a row are skipped; resetting a row clears its widget, which can fire
            // further listeners.
            if (field != null) {
                field.setVisibility(View.GONE);
                resetField(id);
            }
        }
        Timber.d("hideVisibleQuestion: visiblequestion list --->>%s", hidingFieldIds);
        // The same list is passed on, so questions depending on the hidden ones are hidden in
        // turn.
        hideQuestions(hidingFieldIds);
    }

    // Hides and resets the questions that depend on the given ones, following the skip logic chain
    private void hideQuestions(List<String> questionIds) {
        // The list grows while it is walked, so the chain is followed breadth first; the contains
        // check stops an id from being added twice, which also ends cycles among rules. The
        // caller's list is changed in place.
        for (int i = 0; i < questionIds.size(); i++) {
            String questionId = questionIds.get(i);
            for (SkipLogicModel skipLogicModel : skipLogics) {
                if (questionId.equals(skipLogicModel.getCheckQuestionId())) {
                    String showOrHideQuestionId = skipLogicModel.getShowOrHideQuestionId();
                    if (!questionIds.contains(showOrHideQuestionId)) {
                        questionIds.add(showOrHideQuestionId);
                        LinearLayout field = fieldLayouts.get(showOrHideQuestionId);
                        if (field != null) {
                            field.setVisibility(View.GONE);
                            resetField(showOrHideQuestionId);
                        }
                    }
                }
            }
        }
        Timber.d("hideFieldList:  hideQuestionId list  -->>> %s", hiddenQuestionIds);
    }

    /**
     * Turns each question into a row by type and adds it to its group's layout; types not listed
     * are skipped. The index i sets the view ids, and when add is true every field id gets the
     * counter suffix so a repeat does not overwrite the maps entries of the base questions.
     */
    private void renderFields(List<FormQuestionModel> formQuestions, boolean add, int counter) {
        for (int i = 0; i < formQuestions.size(); i++) {
            // Types are matched in lower case, while other methods compare with equalsIgnoreCase,
            // so "TEXT" and "text" are handled alike.
            switch (formQuestions.get(i).getType().toLowerCase()) {
                case "text":
                case "textarea":
                    addEditTextField(Integer.valueOf(i), formQuestions.get(i), add, counter);
                    break;

                // Built like a text row, but with the field_editnum layout for the edit text.
                case "number":
                    Integer itemId = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel = formQuestions.get(i);
                    String formQuestionId = add ? formQuestionModel.getId() + counter : formQuestionModel.getId();
                    LinearLayout questionLayout = groupLayouts.get(formQuestionModel.getGroupID());
                    if (questionLayout == null) {
                        Timber.d("Layout is null....");
                    }
                    LinearLayout linearLayout1 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout1.setId(itemId + labelTextViewId);
                    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    textView.setId(itemId + viewIdOffset);
                    textView.setText(formQuestionModel.getDesc());
                    EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_editnum, null);
                    editText.setId(itemId + editTextIdOffset);
                    linearLayout1.addView(textView);
                    linearLayout1.addView(editText);
                    fieldLayouts.put(formQuestionId, linearLayout1);
                    questionLayout.addView(linearLayout1);
                    if (hiddenQuestionIds.contains(formQuestionModel.getId())) {
                        linearLayout1.setVisibility(View.GONE);
                    }
                    questionLabels.put(formQuestionId, textView);
                    editTexts.put(formQuestionId, editText);
                    fieldTypes.put(formQuestionId, formQuestionModel.getType());
                    break;

                // Uses the same field_editnum layout as number rows.
                case "decimal":
                    Integer itemId1 = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel1 = formQuestions.get(i);
                    String formQuestionId1 = add ? formQuestionModel1.getId() + counter : formQuestionModel1.getId();
                    LinearLayout questionLayout1 = groupLayouts.get(formQuestionModel1.getGroupID());


                    LinearLayout linearLayout2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout2.setId(itemId1 + labelTextViewId);
                    TextView textView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    textView1.setId(itemId1 + viewIdOffset);
                    textView1.setText(formQuestionModel1.getDesc());
                    EditText editText1 = (EditText) LayoutInflater.from(this).inflate(R.layout.field_editnum, null);
                    editText1.setId(itemId1 + editTextIdOffset);
                    linearLayout2.addView(textView1);
                    linearLayout2.addView(editText1);
                    fieldLayouts.put(formQuestionId1, linearLayout2);
                    questionLayout1.addView(linearLayout2);
                    if (hiddenQuestionIds.contains(formQuestionModel1.getId())) {
                        linearLayout2.setVisibility(View.GONE);
                    }
                    questionLabels.put(formQuestionId1, textView1);
                    editTexts.put(formQuestionId1, editText1);
                    fieldTypes.put(formQuestionId1, formQuestionModel1.getType());

                    break;
                // Builds a radio group with one button per option, each registered as field id +
                // "_" + position; the label gets no view id.
                case "radio":
                    Integer itemId2 = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel2 = formQuestions.get(i);
                    String formQuestionId2 = add ? formQuestionModel2.getId() + counter : formQuestionModel2.getId();
                    Timber.d("getRadioButtonField: formQuestionId -> %s", formQuestionId2);
                    LinearLayout questionLayout2 = groupLayouts.get(formQuestionModel2.getGroupID());
                    LinearLayout linearLayout3 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout3.setId(itemId2 + labelTextViewId);
                    TextView radioQuestionLabel = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    radioQuestionLabel.setText(formQuestionModel2.getDesc());
                    RadioGroup radioGroup = (RadioGroup) LayoutInflater.from(this).inflate(R.layout.field_radiogroup, null);
                    List<String> valueOptions = formQuestionModel2.getOptions();
                    final RadioButton[] rb =
                            new RadioButton[valueOptions.size()];
                    for (int j = 0; j < valueOptions.size(); j++) {
                        rb[j] = new RadioButton(this);
                        rb[j].setText(valueOptions.get(j));
                        radioGroup.addView(rb[j]);
                        String questionRadioId = formQuestionId2 + "_" + j;
                        radioButtons.put(questionRadioId, rb[j]);
                    }

                    // Runs on each change, including clearCheck from resetField, where checkedId
                    // is -1, no button is found and the value is "". Each rule for this field
                    // shows its target when its value matches exactly and otherwise hides: with
                    // rules Yes→q2 and No→q3 and "Yes" checked, the first rule shows q2 and the
                    // second hides q3.
                    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                        RadioButton radioButton = group.findViewById(checkedId);
                        String value = radioButton != null ? radioButton.getText().toString() : "";
                        Timber.d("The checked radio value is ->%s", value);
                        Timber.d("The checked form question id  ->%s", formQuestionId2);
                        Timber.d("The checked radio value is ->%s", checkQuestionIds);

                        // The list is checked with the plain question id, while the rules are
                        // matched below with the field id, which carries the suffix in a repeat.
                        if (checkQuestionIds.contains(formQuestionModel2.getId())) {
                            Log.d("NewFormActivity", "getRadioButtonField:  skiplogic list -> " + new Gson().toJson(skipLogics));

                            for (SkipLogicModel skipLogicModel : skipLogics) {
                                if (skipLogicModel.getCheckQuestionId().equals(formQuestionId2)) {
                                    if (skipLogicModel.getCheckValue().equals(value)) {
                                        showDependentQuestions(formQuestionId2, value);
                                    } else {
                                        hideDependentQuestions(formQuestionId2, value);
                                    }
                                }
                            }
                        }
                    });
                    questionLabels.put(formQuestionId2, radioQuestionLabel);
                    radioGroups.put(formQuestionId2, radioGroup);
                    linearLayout3.addView(radioQuestionLabel);
                    linearLayout3.addView(radioGroup);
                    fieldLayouts.put(formQuestionId2, linearLayout3);
                    questionLayout2.addView(linearLayout3);
                    if (hiddenQuestionIds.contains(formQuestionModel2.getId())) {
                        linearLayout3.setVisibility(View.GONE);
                    }
                    fieldTypes.put(formQuestionId2, formQuestionModel2.getType());
                    break;
                // Builds a date row of label, button and read-only edit text; the button opens a
                // DatePickerDialog seeded from the shared calendar, and the chosen date is written
                // as dd/MM/yyyy.
                case "date":
                    Integer itemId3 = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel3 = formQuestions.get(i);
                    final String questionId3 = add ? formQuestionModel3.getId() + counter : formQuestionModel3.getId();
                    LinearLayout questionLayout3 = groupLayouts.get(formQuestionModel3.getGroupID());
                    LinearLayout linearLayout4 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout4.setId(itemId3 + labelTextViewId);
                    TextView calendarQuestionLabel = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    calendarQuestionLabel.setId(itemId3 + viewIdOffset);
                    calendarQuestionLabel.setText(formQuestionModel3.getDesc());
                    //EditText
                    EditText calendarEditText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore, null);
                    calendarEditText.setId(itemId3 + editTextIdOffset);
                    //Button
                    Button dateBtn = new Button(this);
                    dateBtn.setText(R.string.select_date);
                    dateBtn.setTextColor(Color.parseColor("#ffffff"));
                    dateBtn.setBackgroundColor(Color.parseColor("#68a19a"));
                    //Date Picker
                    DatePickerDialog.OnDateSetListener dateListener = (view, year, month, dayOfMonth) -> {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        String myFormat = "dd/MM/yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        // The edit text is looked up when a date is picked, so the widget
                        // currently registered under this id is the one filled.
                        EditText dateEditText = editTexts.get(questionId3);
                        dateEditText.getText().clear();
                        dateEditText.setText(sdf.format(calendar.getTime()));
                        Timber.tag("SELECTED_DATE**").d(sdf.format(calendar.getTime()));
                    };

                    dateBtn.setOnClickListener(view -> new DatePickerDialog(this, dateListener, calendar
                            .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show());


                    calendarEditText.setOnFocusChangeListener(new RequiredFocusListener(formQuestionModel3.getIsRequired(), calendarEditText, calendarQuestionLabel));
                    //Hide the Linear layout if the question should not be displayed

                    linearLayout4.addView(calendarQuestionLabel);
                    // Row order is label, button, edit text.
                    linearLayout4.addView(dateBtn);
                    linearLayout4.addView(calendarEditText);
                    fieldLayouts.put(questionId3, linearLayout4);
                    questionLayout3.addView(linearLayout4);
                    if (hiddenQuestionIds.contains(formQuestionModel3.getId())) {
                        linearLayout4.setVisibility(View.GONE);
                    }
                    questionLabels.put(questionId3, calendarQuestionLabel);
                    editTexts.put(questionId3, calendarEditText);
                    fieldTypes.put(questionId3, formQuestionModel3.getType());
                    break;
                // Builds a dropdown filled with the question's options in order, so a spinner
                // position equals the option index that collectSpinnerAnswer stores; value changes
                // go to NewFormSpinnerListener with this activity, the spinner, the question and
                // the field id.
                case "dropdown":

                    Integer itemId4 = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel4 = formQuestions.get(i);
                    String formQuestionId4 = add ? formQuestionModel4.getId() + counter : formQuestionModel4.getId();
                    LinearLayout questionLayout4 = groupLayouts.get(formQuestionModel4.getGroupID());

                    LinearLayout linearLayout5 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout5.setId(itemId4 + labelTextViewId);
                    TextView spinnerQuestionLabel = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    spinnerQuestionLabel.setText(formQuestionModel4.getDesc());
                    spinnerQuestionLabel.setId(itemId4 + viewIdOffset);

                    //Spinner
                    Spinner spinnerDropdown = (Spinner) LayoutInflater.from(this).inflate(R.layout.field_spinnerdropdown, null);
                    spinnerDropdown.setPrompt("Select Item");
                    spinnerDropdown.setId(itemId4 + editTextIdOffset);

                    List<String> spinnerOptions = formQuestionModel4.getOptions();
                    ArrayAdapter<String> adpterString = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinnerOptions);
                    spinnerDropdown.setAdapter(adpterString);

                    spinnerDropdown.setOnItemSelectedListener(new NewFormSpinnerListener(NewFormActivity.this, spinnerDropdown, formQuestionModel4, formQuestionId4));

                    linearLayout5.addView(spinnerQuestionLabel);
                    linearLayout5.addView(spinnerDropdown);
                    fieldLayouts.put(formQuestionId4, linearLayout5);
                    questionLayout4.addView(linearLayout5);
                    if (hiddenQuestionIds.contains(formQuestionModel4.getId())) {
                        linearLayout5.setVisibility(View.GONE);
                    }

                    questionLabels.put(formQuestionId4, spinnerQuestionLabel);
                    spinners.put(formQuestionId4, spinnerDropdown);
                    fieldTypes.put(formQuestionId4, formQuestionModel4.getType());
                    break;
                // Builds one checkbox per option under the label, all kept in a CheckBoxGroup so
                // resetField can uncheck them together. Option j of the question at index i gets
                // view id i + 110000 + j.
                case "checkbox":
                    Integer itemId5 = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel5 = formQuestions.get(i);
                    String formQuestionId5 = add ? formQuestionModel5.getId() + counter : formQuestionModel5.getId();
                    Timber.d("getCheckboxField: formQuestionId -> %s", formQuestionId5);
                    LinearLayout questionLayout5 = groupLayouts.get(formQuestionModel5.getGroupID());

                    LinearLayout linearLayout6 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout6.setId(itemId5 + labelTextViewId);
                    TextView checkboxQuestionLabel = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    checkboxQuestionLabel.setText(formQuestionModel5.getDesc());
                    checkboxQuestionLabel.setId(itemId5 + viewIdOffset);
                    linearLayout6.addView(checkboxQuestionLabel);

                    CheckBoxGroup checkBoxGroup = new CheckBoxGroup();
                    List<String> listItems = formQuestionModel5.getOptions();
                    // create an array of the CheckBoxes defined by listItems.
                    final CheckBox[] cb = new CheckBox[listItems.size()];
                    for (int j = 0; j < listItems.size(); j++) {
                        cb[j] = new CheckBox(this);
                        cb[j].setText(listItems.get(j));
                        cb[j].setId((itemId5 + checkBoxIdOffset + j));
                        // Acts only when the question is a check question and the option's text is
                        // among the skip-logic values. Checking shows the targets for this option;
                        // unchecking hides and resets the targets whose rule value equals this
                        // option, ignoring case, then cascades through hideQuestions.
                        cb[j].setOnCheckedChangeListener((buttonView, isChecked) -> {
                            String options = buttonView.getText().toString();
                            Timber.d("The checkbox checked value is -> %s", options);

                            //Show questions
                            if (checkQuestionIds.contains(formQuestionModel5.getId())) {
                                if (checkedValues.contains(options)) {
                                    if (buttonView.isChecked()) {
                                        showDependentQuestions(formQuestionId5, options);
                                    } else {
                                        List<String> unCheckedFieldIds = new ArrayList<>();
                                        for (SkipLogicModel skipLogicModel : skipLogics) {
                                            if (skipLogicModel.getCheckQuestionId().equals(formQuestionId5)) {
                                                if (skipLogicModel.getCheckValue().equalsIgnoreCase(options)) {
                                                    unCheckedFieldIds.add(skipLogicModel.getShowOrHideQuestionId());
                                                }
                                            }
                                        }
                                        for (String id : unCheckedFieldIds) {
                                            LinearLayout field = fieldLayouts.get(id);
                                            if (field != null) {
                                                field.setVisibility(View.GONE);
                                                resetField(id);
                                            }
                                        }
                                        hideQuestions(unCheckedFieldIds);
                                    }
                                }
                            }
                        });
                        //add every checkbox to the checkboxGroup's checkboxList object
                        checkBoxGroup.checkBoxes.add(cb[j]);

                        String questionCheckboxId = formQuestionId5 + "_" + j;
                        checkBoxes.put(questionCheckboxId, cb[j]);
                        linearLayout6.addView(cb[j]);
                    }

                    checkBoxGroups.put(formQuestionId5, checkBoxGroup);

                    fieldLayouts.put(formQuestionId5, linearLayout6);
                    questionLayout5.addView(linearLayout6);
                    if (hiddenQuestionIds.contains(formQuestionModel5.getId())) {
                        linearLayout6.setVisibility(View.GONE);
                    }

                    questionLabels.put(formQuestionId5, checkboxQuestionLabel);
                    fieldTypes.put(formQuestionId5, formQuestionModel5.getType());
                    break;
                // Builds a QR row: label, read-only edit text and scan button. The button starts
                // QrScanActivity with the field id under "scanID" and scanRequestCode;
                // onActivityResult writes the scanned text back.
                case "qrcode":
                    Integer itemId6 = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel6 = formQuestions.get(i);
                    String formQuestionId6 = add ? formQuestionModel6.getId() + counter : formQuestionModel6.getId();
                    LinearLayout questionLayout6 = groupLayouts.get(formQuestionModel6.getGroupID());

                    LinearLayout linearLayout7 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout7.setId(itemId6 + labelTextViewId);
                    TextView qrQuestionLabel = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    qrQuestionLabel.setText(formQuestionModel6.getDesc());
                    qrQuestionLabel.setId(itemId6 + viewIdOffset);
                    //EditText
                    EditText qrEditText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore, null);
                    qrEditText.setId(itemId6 + editTextIdOffset);

                    //Create custom Button

                    Button scanBtn = new Button(this);
                    scanBtn.setText(R.string.scan_code);
                    scanBtn.setTextColor(Color.parseColor("#ffffff"));
                    scanBtn.setBackgroundColor(Color.parseColor("#68a19a"));
                    Timber.tag("SCANID**").d(formQuestionId6);

                    // Initialize the scanning qqid
                    scanBtn.setOnClickListener(view -> {
                        Intent intent = new Intent(this, QrScanActivity.class);
                        intent.putExtra("scanID", formQuestionId6);
                        startActivityForResult(intent, scanRequestCode);
                        Toast.makeText(getApplicationContext(), "Scanning...", Toast.LENGTH_SHORT).show();
                    });


                    editTexts.put(formQuestionId6, qrEditText);
                    linearLayout7.addView(qrQuestionLabel);
                    linearLayout7.addView(qrEditText);
                    // Row order is label, edit text, button.
                    linearLayout7.addView(scanBtn);
                    fieldLayouts.put(formQuestionId6, linearLayout7);
                    questionLayout6.addView(linearLayout7);
                    if (hiddenQuestionIds.contains(formQuestionModel6.getId())) {
                        linearLayout7.setVisibility(View.GONE);
                    }

                    questionLabels.put(formQuestionId6, qrQuestionLabel);
                    fieldTypes.put(formQuestionId6, formQuestionModel6.getType());
                    break;
                // Builds a signature row: label, placeholder image, read-only edit text and
                // button. The button starts SignatureActivity with the field id and form id under
                // signatureRequestCode, and onActivityResult fills both the edit text and the
                // image registered for this id.
                case "signature":
                    Integer itemId7 = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel7 = formQuestions.get(i);
                    String formQuestionId7 = add ? formQuestionModel7.getId() + counter : formQuestionModel7.getId();
                    LinearLayout questionLayout10 = groupLayouts.get(formQuestionModel7.getGroupID());

                    LinearLayout linearLayout10 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout10.setId(itemId7 + labelTextViewId);
                    TextView signatureLabel = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    signatureLabel.setText(formQuestionModel7.getDesc());
                    signatureLabel.setId(itemId7 + viewIdOffset);
                    //Signature ImageView
                    ImageView signImageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.field_image, null);
                    RequestOptions requestOptions3 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.data)).apply(requestOptions3).into(signImageView);
                    imageViews.put(formQuestionId7, signImageView);

                    //Create Signature Button
                    Button signatureBtn = new Button(this);
                    signatureBtn.setText(R.string.get_signature);
                    signatureBtn.setTextColor(Color.parseColor("#ffffff"));
                    signatureBtn.setBackgroundColor(Color.parseColor("#68a19a"));
                    //Create EditText
                    EditText editText2 = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore, null);
                    editText2.setId(itemId7 + editTextIdOffset);
                    editText2.setHint("Signature Id");
                    // Initialize the signature button
                    signatureBtn.setOnClickListener(view -> {

                        Intent intent = new Intent(this, SignatureActivity.class);
                        intent.putExtra("SIGNATURE_ID", formQuestionId7);
                        intent.putExtra("FORM_ID", formId);
                        startActivityForResult(intent, signatureRequestCode);
                        Toast.makeText(getApplicationContext(), "Get Signature", Toast.LENGTH_SHORT).show();

                    });                     //Complete the signature button

                    editTexts.put(formQuestionId7, editText2);
                    linearLayout10.addView(signatureLabel);
                    linearLayout10.addView(signImageView);
                    linearLayout10.addView(editText2);
                    // Row order is label, image, edit text, button.
                    linearLayout10.addView(signatureBtn);
                    fieldLayouts.put(formQuestionId7, linearLayout10);
                    questionLayout10.addView(linearLayout10);
                    if (hiddenQuestionIds.contains(formQuestionModel7.getId())) {
                        linearLayout10.setVisibility(View.GONE);
                    }

                    questionLabels.put(formQuestionId7, signatureLabel);
                    fieldTypes.put(formQuestionId7, formQuestionModel7.getType());
                    break;

                // Builds a GPS row whose button starts LocationRetrieveService for this field id;
                // the reading arrives in getlocationEvent. Row order label, edit text, button puts
                // the button at child index 2, which getlocationEvent relies on to enable it
                // again.
                case "gps":
                    Integer itemId8 = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel8 = formQuestions.get(i);
                    String formQuestionId8 = add ? formQuestionModel8.getId() + counter : formQuestionModel8.getId();
                    LinearLayout questionLayout8 = groupLayouts.get(formQuestionModel8.getGroupID());

                    LinearLayout linearLayout8 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout8.setId(itemId8 + labelTextViewId);
                    TextView gpsQuestionLabel = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    gpsQuestionLabel.setText(formQuestionModel8.getDesc());
                    gpsQuestionLabel.setId(itemId8 + viewIdOffset);
                    //EditText for gps
                    EditText gpsEditText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore, null);
                    gpsEditText.setId(itemId8 + editTextIdOffset);
                    //Create the GPS custom  Button
                    Button gpsBtn = new Button(this);
                    gpsBtn.setText(getString(R.string.track_location));
                    gpsBtn.setTextColor(Color.parseColor("#ffffff"));
                    gpsBtn.setBackgroundColor(Color.parseColor("#68a19a"));

                    // Initialize the get gps button
                    gpsBtn.setOnClickListener(view -> {
                        // Disabled until the location event arrives, so one request runs per field
                        // at a time.
                        gpsBtn.setEnabled(false);
                        // Only the intent of the latest press is kept, and that is the one
                        // onDestroy stops.
                        locationIntent = new Intent(getApplicationContext(), LocationRetrieveService.class);
                        locationIntent.putExtra("gps_id", formQuestionId8);
                        startService(locationIntent);
                    });

                    editTexts.put(formQuestionId8, gpsEditText);
                    linearLayout8.addView(gpsQuestionLabel);
                    linearLayout8.addView(gpsEditText);
                    linearLayout8.addView(gpsBtn);
                    fieldLayouts.put(formQuestionId8, linearLayout8);
                    questionLayout8.addView(linearLayout8);
                    if (hiddenQuestionIds.contains(formQuestionModel8.getId())) {
                        linearLayout8.setVisibility(View.GONE);
                    }

                    questionLabels.put(formQuestionId8, gpsQuestionLabel);
                    fieldTypes.put(formQuestionId8, formQuestionModel8.getType());
                    break;
                // Builds a photo row: label, image with a placeholder, read-only edit text with
                // the file name, and a capture button. NewFormCaptureListener receives this
                // activity and the field id, and launchCameraFor passes such requests to
                // launchCamera.
                case "file":
                    Integer itemId9 = Integer.valueOf(i);
                    FormQuestionModel formQuestionModel9 = formQuestions.get(i);
                    String formQuestionId9 = add ? formQuestionModel9.getId() + counter : formQuestionModel9.getId();
                    LinearLayout questionLayout9 = groupLayouts.get(formQuestionModel9.getGroupID());

                    LinearLayout linearLayout9 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout, null);
                    linearLayout9.setId(itemId9 + labelTextViewId);
                    TextView fileQuestionLabel = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview, null);
                    fileQuestionLabel.setText(formQuestionModel9.getDesc());
                    // This label's view id is the offset alone, without the question index.
                    fileQuestionLabel.setId(viewIdOffset);
                    //EditText
                    EditText fileEditText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore, null);
                    fileEditText.setId(itemId9 + editTextIdOffset);
                    //ImageView
                    ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.field_image, null);
                    imageView.setId(itemId9 + editTextIdOffset);
                    //Glide
                    RequestOptions requestOptions2 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.data)).apply(requestOptions2).into(imageView);
                    imageViews.put(formQuestionId9, imageView);

                    //Create capture photo button
                    Button captureBtn = new Button(this);
                    captureBtn.setText(R.string.capture_photo);
                    captureBtn.setTextColor(Color.parseColor("#ffffff"));
                    captureBtn.setBackgroundColor(Color.parseColor("#68a19a"));
                    // Initialize the camera button
                    captureBtn.setOnClickListener(new NewFormCaptureListener(this, formQuestionId9));

                    editTexts.put(formQuestionId9, fileEditText);
                    // Row order is label, image, edit text, button.
                    linearLayout9.addView(fileQuestionLabel);
                    linearLayout9.addView(imageView);
                    linearLayout9.addView(fileEditText);
                    linearLayout9.addView(captureBtn);
                    fieldLayouts.put(formQuestionId9, linearLayout9);
                    questionLayout9.addView(linearLayout9);
                    if (hiddenQuestionIds.contains(formQuestionModel9.getId())) {
                        linearLayout9.setVisibility(View.GONE);
                    }

                    questionLabels.put(formQuestionId9, fileQuestionLabel);
                    fieldTypes.put(formQuestionId9, formQuestionModel9.getType());
                    break;
            }
        }
    }

    /**
     * Records the filled form with the session id, form name, start date, the ids shown at the
     * last collection, the whole minutes spent and the fixed flag, then opens the dashboard and
     * closes this screen. It is called only after collectAnswers has succeeded.
     */
    private void submitForm(boolean fixed) {
        long diff = new Date().getTime() - startDate.getTime();
        // The whole minutes spent. For example, 2 h 35 min 10 s = 9,310,000 ms; 9,310,000 / 60,000
        // = 155.
        int timeisSpent = (int) (diff / 60000);
        FilledFormModel filledFormModel = new FilledFormModel(filledFormId, formId, formName, filledFormId, startDateString, visibleQuestionIds, timeisSpent, fixed, false);
        viewModel.updateFilledForm(filledFormModel);
        // The dashboard is started before finish, so the user lands there instead of on the
        // previous screen.
        Intent intent = new Intent(NewFormActivity.this, DashboardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

    /**
     * Starts the camera for one file field: records the field id, prepares the target file, hands
     * the camera a FileProvider uri for it and starts it with request code 1034. Nothing starts
     * when no camera activity resolves the intent.
     */
    public void launchCamera(String photoId) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pendingImageId = photoId;
        takePictureIntent.putExtra("THIS_ID", photoId);
        Log.d("INTENT_PHOTO_ID", photoId);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                // If creation throws, the stack trace is printed and imageFile keeps whatever it
                // held before.
                imageFile = createImageFile(photoId);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile cannot map the file.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.briberio.datasolution",
                    imageFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, 1034);
            }
        }

    }

    /**
     * Decodes the stored photo from the app's pictures folder into a bitmap and shows it in the
     * image view registered for the field id, with Glide caching turned off; the id must have an
     * image view.
     */
    private void showCapturedImage(String fileName, String imageId) {
        Bitmap bitmapImage = BitmapFactory.decodeFile(getImageFile(fileName).getAbsolutePath());
        Log.d("CURRENT_IMAGE**", fileName);

        ImageView imageView = imageViews.get(imageId);
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(getApplicationContext()).load(bitmapImage).apply(requestOptions).into(imageView);
    }

    /**
     * Prepares the target file JPEG_<yyyyMMdd_HHmmss stamp>_<photoId>.jpg in the app's external
     * pictures folder and records its base name and file name. A file already at that path is
     * deleted first.
     */
    private File createImageFile(String photoId) throws IOException {
        // Create an image file name
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String stamp = dateFormat.format(new Date());
        imageFileBaseName = "JPEG_" + stamp + "_" + photoId;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = new File(storageDir, imageFileBaseName + ".jpg");
        if (image.exists()) {
            image.delete();
        }
        imageFileName = image.getName();

        // After the delete this is true only if the delete did not succeed, in which case the
        // existing picture is shown.
        if (image.exists()) {
            showCapturedImage(imageFileName, photoId);
        }

        return image;
    }

    /**
     * Makes the targets of rules on this question visible when the rule value equals the new
     * value, ignoring case. Unlike hideDependentQuestions it does not cascade, so questions
     * depending on the shown ones keep their current visibility.
     */
    public void showDependentQuestions(String changeQuestion, String changeValue) {
        List<String> unHiddenFieldIds = new ArrayList<>();
        for (SkipLogicModel skipLogicModel : skipLogics) {
            if (skipLogicModel.getCheckQuestionId().equals(changeQuestion)) {
                if (skipLogicModel.getCheckValue().equalsIgnoreCase(changeValue)) {
                    unHiddenFieldIds.add(skipLogicModel.getShowOrHideQuestionId());
                }
            }
        }

        for (String id : unHiddenFieldIds) {
            LinearLayout field = fieldLayouts.get(id);
            if (field != null) {
                field.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resolves a file name against the same pictures folder createImageFile writes to.
     */
    public File getImageFile(String imagePath) {
        File pictureFolder = new File(String.valueOf(getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
        return (new File(pictureFolder.getPath() + File.separator + imagePath));
    }

    /**
     * Static accessors that read the activity's state through an instance passed in, for the
     * listener classes.
     */
    public static List<QuestionGroupModel> getQuestionGroups(NewFormActivity activity) {
        // Returns the activity's own list, so callers see and change the same object.
        return activity.questionGroups;
    }

    public static Map<Integer, LinearLayout> getGroupLayouts(NewFormActivity activity) {
        return activity.groupLayouts;
    }

    public static TabLayout getTabLayout(NewFormActivity activity) {
        return activity.tabLayout;
    }

    public static Button getSaveButton(NewFormActivity activity) {
        return activity.saveButton;
    }

    public static Button getSubmitButton(NewFormActivity activity) {
        return activity.submitButton;
    }

    public static Button getAddButton(NewFormActivity activity) {
        return activity.addButton;
    }

    public static List<String> getCheckQuestionIds(NewFormActivity activity) {
        return activity.checkQuestionIds;
    }

    public static List<SkipLogicModel> getSkipLogics(NewFormActivity activity) {
        return activity.skipLogics;
    }

    /**
     * Lets listener classes run skip logic on this activity for a field id and value.
     */
    public static void showDependentQuestionsFor(NewFormActivity activity, String questionId, String value) {
        activity.showDependentQuestions(questionId, value);
    }

    public static void hideDependentQuestionsFor(NewFormActivity activity, String questionId, String value) {
        activity.hideDependentQuestions(questionId, value);
    }

    /**
     * Lets the capture listener start the camera for a file field id.
     */
    public static void launchCameraFor(NewFormActivity activity, String photoId) {
        activity.launchCamera(photoId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }


    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationIntent != null) {
            stopService(locationIntent);
            NotificationHelper.show(this, "location", "Retrieve Location", "Location retrieved cancelled", false, 2323);
        }
        EventBus.getDefault().unregister(this);
    }
}
