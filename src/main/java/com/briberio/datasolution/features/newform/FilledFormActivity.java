/*
 * Shows a stored form record for further editing. It builds one tab and one vertical layout per
 * question group, renders each question as a row restored from its saved answer, and lets
 * skip-logic rules show or hide rows as radio and checkbox choices change. The per-question maps,
 * all keyed by question id, are shared by the renderers, the answer collectors and the rule
 * handlers, so a row has to be rendered before it can be collected, reset, shown or hidden. Save
 * and Submit both run collectAnswers, which checks required fields and writes the answers, and
 * then saveSubmitData, which updates the record and returns to the dashboard. Camera, QR and
 * signature results come back through onActivityResult, and a location fix arrives as an EventBus
 * event.
 */
package com.briberio.datasolution.features.newform;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import androidx.appcompat.app.AppCompatActivity;
import app.util.NotificationHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import app.form.FilledFormTabListener;
import app.form.SpinnerItemSelectedListener;
import app.form.FilledFormCaptureListener;
import app.form.FilledFormAnswer;
import app.form.FormViewModel;
import app.collect.core.utility.CheckBoxGroup;
import app.collect.core.utility.RequiredFocusListener;
import app.collect.core.utility.events.LocationEvent;

import com.google.android.material.tabs.TabLayout;
import com.briberio.datasolution.R;
import com.briberio.datasolution.data.local.model.FilledFormModel;
import com.briberio.datasolution.data.local.model.GroupAddModel;
import com.briberio.datasolution.data.local.model.QuestionGroupModel;
import com.briberio.datasolution.data.remote.response.FormQuestionModel;
import com.briberio.datasolution.data.remote.response.SkipLogicModel;
import com.briberio.datasolution.features.dashboard.DashboardActivity;
import com.briberio.datasolution.utility.LocationRetrieveService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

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

import timber.log.Timber;

import org.greenrobot.eventbus.ThreadMode;

public class FilledFormActivity extends AppCompatActivity {

    /**
     * Question id whose camera capture is under way. capturePhoto sets it before launching the
     * camera, and the result for request 1034 uses it to find the row's text field and image view.
     */
    public String pendingPhotoId = null;

    /**
     * Copied from the record in onCreate and passed to every view-model lookup, so questions,
     * groups, rules and group-add records all come from this form.
     */
    public Integer formId;
    public String formName;
    public FilledFormModel filledForm;
    public String filledFormId;
    public FormViewModel viewModel;
    public Intent locationIntent;
    public TabLayout tabLayout;
    /**
     * Row container per group, keyed by group id. Every renderer adds its row to the entry for the
     * question's group id, so each question's group must have an entry here.
     */
    public Map<Integer,LinearLayout> groupLayouts;
    /**
     * Row layout per question id. Its visibility is what the skip-logic handlers change and what
     * collectAnswers reads to decide which questions count as visible.
     */
    public Map<String,LinearLayout> questionLayouts;
    public List<FormQuestionModel> formQuestions;
    public List<QuestionGroupModel> questionGroups;
    public List<FilledFormAnswer> answers;
    public List<SkipLogicModel> skipLogics;
    /**
     * Ids that rules can show or hide. The add button reads this list to choose whether a cloned
     * question starts visible.
     */
    public List<String> hideQuestionIds;
    /**
     * Ids whose change can trigger rules. Radio and checkbox listeners react only when their
     * question id is in this list.
     */
    public List<String> checkQuestionIds;
    /**
     * Rule values. A checkbox change triggers rules only when the box label is one of these
     * values.
     */
    public List<String> checkValues;
    public LinearLayout container;

    public Button saveButton;
    public Button addButton;
    public Button submitButton;
    /**
     * collectAnswers sets this to true, and any collector that finds a visible required field
     * empty sets it to false.
     */
    public boolean allRequiredFilled;
    /**
     * Taken from the record. When it is true, every renderer greys the row and disables its input,
     * so a submitted form is read-only.
     */
    public boolean isSubmitted;
    /**
     * Starts as the record's stored list and decides each row's initial visibility during
     * rendering. collectAnswers rebuilds it from the actual row visibility, and saveSubmitData
     * writes it back to the record.
     */
    public List<String> visibleQuestionIds;

    /**
     * Date the screen opened, formatted yyyy-MM-dd. saveSubmitData stores it as the record's date.
     */
    public String currentDate;
    /**
     * Open time. saveSubmitData measures the editing duration from it.
     */
    public Date startDate;

    /**
     * Text-like inputs keyed by question id. This covers text, number, date, QR, GPS, file and
     * signature rows, and it is where results from other screens are written.
     */
    public Map<String, EditText> editTexts;
    /**
     * Keyed by question id plus "_" plus option index, for example "q3_1" for the second option of
     * q3.
     */
    public Map<String, RadioButton> radioButtons;
    public Map<String, RadioGroup> radioGroups;
    public Map<String, Spinner> spinners;
    /**
     * Keyed like radioButtons. collectCheckBoxAnswer looks up one box per option with this key, so
     * every option of a rendered question must have an entry.
     */
    public Map<String, CheckBox> checkBoxes;
    public Map<String, TextView> questionViews;
    public Map<String, CheckBoxGroup> checkBoxContainers;
    /**
     * Question type per rendered question. resetAnswer uses it to pick the way to clear a row.
     */
    public Map<String, String> fieldTypes;
    public Map<String, ImageView> imageViews;
    public File photoFile;
    /**
     * Bare file name of the last photo file created. It is stored as the answer and resolved again
     * through getImageFile.
     */
    public String imageFileName;
    public String photoBaseName;
    /**
     * One calendar shared by every date field. The picker opens at the last date chosen in any
     * date row.
     */
    public Calendar calendar;


    /**
     * View ids are the row index plus an offset. Index 3 gives the row and the label 103 and the
     * input 10003, and checkbox option 2 of that row gets 110005.
     */
    public static Integer textViewIdOffset = 100;
    public static Integer editTextIdOffset = 10000;
    public static Integer checkBoxIdOffset = 110000;
    public static int layoutIdOffset = 100;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. The camera
     * uses the literal 1034 instead.
     */
    public static Integer qrRequestCode = 0;
    public static Integer signatureRequestCode = 1;
    /**
     * Order matters below. The lists and maps are created before the add button handler and
     * renderFields use them, and the rows are rendered before the rule observers deliver.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filled_form);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The record must be passed as the serializable extra "filled_form". The getters below are
        // called on it right away, so a missing extra ends in a NullPointerException.
        filledForm = (FilledFormModel) getIntent().getSerializableExtra("filled_form");
        formId = filledForm.getFormId();
        Timber.d("%s",formId);
        formName = filledForm.getFormName();
        filledFormId = filledForm.getId();
        isSubmitted = filledForm.isSubmit();
        setTitle(formName);
        questionLayouts = new HashMap<>();
        viewModel = ViewModelProviders.of(this).get(FormViewModel.class);
        tabLayout = findViewById(R.id.tabs);
        container = findViewById(R.id.container);
        groupLayouts = new HashMap<>();
        skipLogics = new ArrayList<>();
        hideQuestionIds = new ArrayList<>();
        checkQuestionIds = new ArrayList<>();
        checkValues = new ArrayList<>();
        visibleQuestionIds = new ArrayList<>();
        List<String> visibleQuestions = filledForm.getVisibleQuestions();
        // Rows rendered below are shown only if their id is in this list, so the stored visibility
        // of the record is restored.
        visibleQuestionIds.addAll(visibleQuestions);
        // Setup group tabs and layouts
        questionGroups = viewModel.getQuestionGroups(formId);
        // Tab i and questionGroups.get(i) share their index. The add button depends on this to
        // turn the selected tab position into a group name. Each group layout also takes the group
        // id as its view id.
        for (int i = 0; i < questionGroups.size(); i++){
            LinearLayout groupLayout = new LinearLayout(this);
            groupLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            groupLayout.setOrientation(LinearLayout.VERTICAL);
            groupLayouts.put(questionGroups.get(i).getGroupID(),groupLayout);
            groupLayout.setId(questionGroups.get(i).getGroupID());
            groupLayout.setVisibility(View.GONE);
            container.addView(groupLayout);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(questionGroups.get(i).getGroup());
            tabLayout.addTab(tab,i);
        }
        // Only the first group's rows are shown at open. With no groups, no layout is visible and
        // the tab count is 0.
        if (questionGroups.size() > 0){
            groupLayouts.get(questionGroups.get(0).getGroupID()).setVisibility(View.VISIBLE);
        }
        formQuestions = new ArrayList<>();
        answers = new ArrayList<>();

        // One record per repeatable group that has had sets added for this filled form. Its
        // counter holds how many extra sets exist.
        List<GroupAddModel> groupAdds = viewModel.getGroupAddDetails(formId,filledFormId);
        Timber.d("The group Add models are ->" + new Gson().toJson(groupAdds));
        saveButton = findViewById(R.id.btn_save);
        addButton = findViewById(R.id.btn_add);
        addButton.setVisibility(View.GONE);

        submitButton = findViewById(R.id.btn_submit);
        // getTabCount() != 1 hides Save and Submit for forms with zero or several tabs, and a
        // submitted record never shows them.
        if ((tabLayout.getTabCount() != 1) || (filledForm.isSubmit())){
            saveButton.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
        }
        editTexts = new HashMap<>();
        radioButtons = new HashMap<>();
        radioGroups = new HashMap<>();
        spinners = new HashMap<>();
        checkBoxes = new HashMap<>();
        checkBoxContainers = new HashMap<>();
        imageViews = new HashMap<>();
        fieldTypes = new HashMap<>();
        questionViews = new HashMap<>();

        // adding new fields for the newly added group questions
        addButton.setOnClickListener(v -> {

            // The selected tab position indexes questionGroups directly, which relies on the tabs
            // having been added in list order.
            int currentTabPosition = tabLayout.getSelectedTabPosition();
            String selectedGroup = questionGroups.get(currentTabPosition).getGroup();
            int counter = 0;
            GroupAddModel groupAdd = viewModel.getGroupAddData(formId,filledFormId,selectedGroup);
            if (groupAdd == null){
                GroupAddModel newGroupAdd = new GroupAddModel();
                counter = 1;
                newGroupAdd.setCounter(counter);
                newGroupAdd.setFilledFormId(filledFormId);
                newGroupAdd.setGroupName(selectedGroup);
                newGroupAdd.setFormId(formId);
                Timber.d("Insert group add first -> " + new Gson().toJson(newGroupAdd));
                viewModel.updateGroupAdd(newGroupAdd);
            }else {
                 // Read, increment, then read again, so counter now holds the number of the new
                 // set.
                 counter = groupAdd.getCounter();
                groupAdd.setCounter(counter + 1);
                counter = groupAdd.getCounter();
                Timber.d("Update group add model data is ->" + new Gson().toJson(groupAdd));
                viewModel.updateGroupAdd(groupAdd);
            }
            List<FormQuestionModel> groupQuestions = viewModel.getQuestionsByGroupName(formId,selectedGroup);
            // Rules are cloned before the ids are renamed in the next loop. The match compares a
            // rule's check id with the base question id, so renaming first would make every
            // comparison fail.
            for (FormQuestionModel question : groupQuestions){
                Timber.d("onCreate: added group question list -> %s",new Gson().toJson(question));
                Timber.d("onCreate: skiplogic list --->> " + new Gson().toJson(skipLogics));
                for (int i=0;i < skipLogics.size(); i++){
                    SkipLogicModel skipLogic = skipLogics.get(i);
                    if (skipLogic.getCheckQuestionId().equals(question.getId())){
                        addGroupSkipLogic(skipLogic,counter);
                    }
                }
            }
            // Visibility is decided from the base id. A question that no rule targets starts
            // visible, so with counter 2 a plain "q7" adds "q72" to the visible list.
            for (FormQuestionModel question : groupQuestions){
                 if (!hideQuestionIds.contains(question.getId())){
                    visibleQuestionIds.add(question.getId()+counter);
                }
                question.setId(question.getId() + counter);
            }
            Timber.d("The counter now is -> " + counter);
            // A null answer list renders empty rows, placed in the layout of each question's group
            // id. The row index restarts at 0 for this list.
            renderFields(groupQuestions,null);
        });


        // Registers for LocationEvent delivery to getlocationEvent. onDestroy unregisters.
        EventBus.getDefault().register(this);

        calendar = Calendar.getInstance();
        startDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = formatter.format(startDate);
        // collectAnswers stores the answers only when every required field is filled, and only
        // then is the form record updated and the screen left.
        saveButton.setOnClickListener(v -> {
            collectAnswers();
            if (allRequiredFilled){
                // false keeps the record unsubmitted, so it can be opened and edited again.
                saveSubmitData(false);
            }else {
                Toast.makeText(this, "Please fill all the required fields", Toast.LENGTH_SHORT).show();
            }

        });

        submitButton.setOnClickListener(v -> {
            collectAnswers();
            if (allRequiredFilled){
                // Same flow as Save, but the record is marked submitted and later opens read-only.
                saveSubmitData(true);
            }else {
                Toast.makeText(this, "Please fill all the required fields", Toast.LENGTH_SHORT).show();
            }
        });
        List<FormQuestionModel> formQuestionList = viewModel.getQuestionsByFormId(formId);
        // Base questions of the form. Sets added earlier are appended after them.
        formQuestions.addAll(formQuestionList);
        // adding fields for the group sets added earlier
        for (GroupAddModel addOnQuestion : groupAdds){
            // Rebuilds every set added before this visit. A counter of 2 loads the group's
            // questions twice and suffixes the ids with 1 and then 2, so "q7" appears as "q71" and
            // "q72", matching the ids the add button gave them.
            for (int j = 1;j<=addOnQuestion.getCounter();j++){
                List<FormQuestionModel> newSetQuestions = viewModel.getQuestionsByGroupName(formId,addOnQuestion.getGroupName());
                for (FormQuestionModel cloneSetQuestion : newSetQuestions){
                    cloneSetQuestion.setSid(cloneSetQuestion.getSid() + j+100);
                    cloneSetQuestion.setId(cloneSetQuestion.getId() + j);
                }
                Timber.d("The new form question list are -> " + new Gson().toJson(newSetQuestions));
                formQuestions.addAll(newSetQuestions);
                Timber.d("Form question list of isAdd are ->" + new Gson().toJson(formQuestions));
            }

        }



        Timber.d(new Gson().toJson(formQuestions));
        // Get Answers using the filled form id
        answers = viewModel.getFilledFormAnswers(filledFormId);
        Log.d("FilledFormActivity", "setup: filled from ans list --->> " + new Gson().toJson(answers));
        // Rows are built now, while the rule lists are still empty. Rules therefore affect only
        // later changes, and the initial visibility comes only from visibleQuestionIds.
        renderFields(formQuestions,answers);
        // The rule lists are filled when the observers deliver data, and the check ids are added
        // to the rule clones' ones. Until then they are the empty lists created above.
        viewModel.getSkipLogics(formId).observe(this, skipLogicList -> {
            Timber.d("The skip logic data are->" + new Gson().toJson(skipLogicList));
            skipLogics = skipLogicList;
            // Now that the rules are here, each set rebuilt at open gets its own clones of the
            // rules whose check question is in its group, numbered by that set.
            List<SkipLogicModel> baseSkipLogics = new ArrayList<>(skipLogicList);
            for (GroupAddModel addOnQuestion : groupAdds) {
                for (int j = 1; j <= addOnQuestion.getCounter(); j++) {
                    for (FormQuestionModel setQuestion : viewModel.getQuestionsByGroupName(formId, addOnQuestion.getGroupName())) {
                        for (SkipLogicModel skipLogic : baseSkipLogics) {
                            if (skipLogic.getCheckQuestionId().equalsIgnoreCase(setQuestion.getId())) {
                                addGroupSkipLogic(skipLogic, j);
                            }
                        }
                    }
                }
            }
        });
        // Replaces the list outright, unlike the check-id observer below, which appends.
        viewModel.getSkipHideQuestionIds(formId).observe(this, showOrHideIds -> {
            hideQuestionIds = showOrHideIds;
        });

        viewModel.getSkipCheckQuestionIds(formId).observe(this, checkIds -> {
            // Appended so that ids registered by cloned rules stay in the list.
            checkQuestionIds.addAll(checkIds);
        });
        viewModel.getSkipCheckValues(formId).observe(this, values -> {
            // Replaced outright. It is read only by the checkbox listeners, at the moment a box
            // changes.
            checkValues = values;
        });

        // The listener receives the activity and reaches its state through the static accessors
        // near the end of the class.
        tabLayout.addOnTabSelectedListener(new FilledFormTabListener(this));


    }


    // render fields for the given questions and their saved answers
    public final void renderFields(List<FormQuestionModel> formQuestions, List<FilledFormAnswer> answers){
         Timber.d("The new group questions ->" + new Gson().toJson(formQuestions));
        for (int i = 0; i < formQuestions.size(); i++) {
             FilledFormAnswer answer = null;
            if (answers != null) {
                for (FilledFormAnswer ans : answers) {
                    if (ans.questionId.equalsIgnoreCase(formQuestions.get(i).getId())) {
                        answer = ans;
                        break;
                    }
                }
            }
            Timber.d("Filled form answer -> " + new Gson().toJson(answer));
            switch (formQuestions.get(i).getType().toLowerCase()){
                case "text":
                case "textarea":
                    addFieldView(i,formQuestions.get(i),answer);
                    break;
                case "number":
                    getNumberField(i,formQuestions.get(i),answer);
                    break;
                case "decimal":
                    getDecimalField(i,formQuestions.get(i),answer);
                    break;
                case "date":
                    getDateField(i,formQuestions.get(i),answer);
                    break;
                case "radio":
                    getRadioField(i,formQuestions.get(i),answer);
                    break;
                case "dropdown":
                    getDropdownField(i,formQuestions.get(i),answer);
                    break;
                case "checkbox":
                    getCheckboxField(i,formQuestions.get(i),answer);
                    break;
                case "qrcode":
                    getQrcodeField(i,formQuestions.get(i),answer);
                    break;
                case "signature":
                    getSignature(i,formQuestions.get(i),answer);
                    break;
                case "gps":
                    getGPSField(i,formQuestions.get(i),answer);
                    break;
                case "file":
                    getFileField(i,formQuestions.get(i),answer);
                    break;
            }
        }
    }
    // add group skip logic according to counter
    public final void addGroupSkipLogic(SkipLogicModel model,int counter){
        // Clone of a rule for one repeated set. The counter is appended to both the check and
        // target ids, so a rule from q3 to q5 becomes one from q32 to q52 for set 2. Registering
        // the clone in all three lists is what lets the cloned row's listener react.
        SkipLogicModel cloneSkipLogic = new SkipLogicModel();
        // The clone is kept only in memory, and id 0 marks it as not taken from storage.
        cloneSkipLogic.setId(0);
        Timber.d("addNewGroupSkipLogic: skiplogic model -> %s",new Gson().toJson(model));
        cloneSkipLogic.setShowOrHideQuestion(model.getShowOrHideQuestion());
        cloneSkipLogic.setCheckCondition(model.getCheckCondition());
        cloneSkipLogic.setFormId(model.getFormId());
        cloneSkipLogic.setCheckValue(model.getCheckValue());
        cloneSkipLogic.setCheckQuestionId(model.getCheckQuestionId()+counter);
        cloneSkipLogic.setShowOrHideQuestionId(model.getShowOrHideQuestionId()+counter);
        skipLogics.add(cloneSkipLogic);
        hideQuestionIds.add(cloneSkipLogic.getShowOrHideQuestionId());
        checkQuestionIds.add(cloneSkipLogic.getCheckQuestionId());
        Timber.d("addNewGroupSkipLogic: skiplogic list-->> %s",new Gson().toJson(skipLogics));
    }
    // clear the answer if the question is hidden because of skip logic
    public final void resetAnswer(String questionId) {
        // The question must have been rendered, because a missing type makes the equalsIgnoreCase
        // call below throw.
        String type = fieldTypes.get(questionId);
        if (type.equalsIgnoreCase("text") || type.equalsIgnoreCase("number") || type.equalsIgnoreCase("decimal") ||
                type.equalsIgnoreCase("date") || type.equalsIgnoreCase("textarea") || type.equalsIgnoreCase("qrcode") ||
                type.equalsIgnoreCase("gps") || type.equalsIgnoreCase("file") || type.equalsIgnoreCase("signature")) {
            EditText editText = editTexts.get(questionId);
            if (editText != null) {
                editText.setText("");
            }
        } else if (type.equalsIgnoreCase("radio")) {
            RadioGroup radioGroup = radioGroups.get(questionId);
            if (radioGroup != null) {
                // Clearing fires the group's checked-change listener with no button selected. The
                // empty value matches no rule, so the rows that depend on this question are hidden
                // and reset in turn.
                radioGroup.clearCheck();
            }
        } else if (type.equalsIgnoreCase("dropdown")) {
            Spinner spinner = spinners.get(questionId);
            if (spinner != null) {
                // Position 0 is the first option in the list.
                spinner.setSelection(0);
            }
        } else if (type.equalsIgnoreCase("checkbox")) {
            CheckBoxGroup checkBoxHolder = checkBoxContainers.get(questionId);
            List<CheckBox> checkBoxes = null;
            if (checkBoxHolder != null) {
                checkBoxes = checkBoxHolder.checkBoxes;
            }
            if (checkBoxes != null) {
                for (CheckBox checkBox : checkBoxes) {
                    // Each uncheck fires that box's listener, which hides the rows depending on
                    // the value that was checked.
                    checkBox.setChecked(false);
                }
            }
        }
    }

    // get radio answer
    public final void collectRadioAnswer(FormQuestionModel model, FilledFormAnswer answer){
        String formQuestionId = model.getId();
        RadioGroup rg = radioGroups.get(formQuestionId);
        Timber.d("getRadioAnswer: form question Id--->> %s",formQuestionId);
        int checkedId = 0;
        RadioButton radioButton = null;
        if (rg != null) {
            // With nothing checked this is -1. findViewById then returns null, so the value stays
            // null.
            checkedId = rg.getCheckedRadioButtonId();
        }
        if (rg != null) {
            radioButton =  rg.findViewById(checkedId);
        }
        String value = null;
        if (radioButton != null) {
            value = radioButton.getText().toString();
        }
        List<String> choices = new ArrayList<>();
        choices = model.getOptions();
        if (answer == null) {
            answer = new FilledFormAnswer();
            answer.uuid = 0;
        }
        answer.filledId = filledFormId;
        answer.formId = formId;
        answer.groupId = model.getGroupID();
        answer.questionId = model.getId();
        answer.questionType = model.getType();
        // An unchecked group, such as one cleared when skip logic hid it, keeps no saved answer.
        answer.answer = null;
        if (value != null) {
            // The match is by exact text. A label not among the options gives -1, which is stored
            // as "-1".
            int index = choices.indexOf(value);
            answer.answer = String.valueOf(index);
            Timber.d("getRadioAnswer: radioANS index -->> %s",index);
        }

        String ansValue = answer.answer;
        // Every collected question must have a label in questionViews, because it is dereferenced
        // in every branch below.
        TextView questionView = questionViews.get(formQuestionId);
        // Only isRequired == 1 makes a shown field mandatory. An empty result turns the label red,
        // shows the error and clears allRequiredFilled. Every other case clears the mark.
        if (model.getIsRequired() == 1 && visibleQuestionIds.contains(formQuestionId)){
            if (ansValue == null || ansValue.isEmpty()){
                allRequiredFilled = false;
                questionView.setTextColor(getResources().getColor(R.color.colorRed));
                questionView.setError("Required");
            }else {
                questionView.setError(null);
                questionView.setTextColor(getResources().getColor(R.color.colorGray));
            }
        }else {
            questionView.setError(null);
            questionView.setTextColor(getResources().getColor(R.color.colorGray));
        }
        answers.add(answer);
    }

    //get spinner answer
    public final void collectSpinnerAnswer(FormQuestionModel model,FilledFormAnswer answer){
        String formQuestionId = model.getId();
        Timber.d("getSpinnerAnswer: form question Id--->> %s",formQuestionId);
        String value = null;
        List<String> choices = new ArrayList<>();
        choices = model.getOptions();
        Spinner spinner = spinners.get(formQuestionId);
        if (spinner != null){
            value = spinner.getSelectedItem().toString();
        }
        // With no spinner the value is null and the index -1.
        Integer index = choices.indexOf(value);
        if (answer == null) {
            answer = new FilledFormAnswer();
            answer.uuid = 0;
        }
        answer.filledId = filledFormId;
        answer.formId = formId;
        answer.groupId = model.getGroupID();
        answer.questionId = model.getId();
        answer.questionType = model.getType();
        // When the index is -1, answer.answer is left unchanged, either the stored value or null
        // for a new answer.
        if (index != -1) {
            Timber.d("getSpinnerAnswer: selected Item --->>> %s",value);
            Timber.d("getSpinnerAnswer: spinner Index --->>> %s",index);
            answer.answer = index + "";

        }
        TextView questionView = questionViews.get(formQuestionId);
        if (model.getIsRequired() == 1 && visibleQuestionIds.contains(formQuestionId)){
            String ansValue = answer.answer;
            if (ansValue == null || ansValue.isEmpty()){
                allRequiredFilled = false;
                questionView.setTextColor(getResources().getColor(R.color.colorRed));
                questionView.setError("Required!!!");
            }else {
                questionView.setTextColor(getResources().getColor(R.color.colorGray));
                questionView.setError(null);
            }
        }else {
            questionView.setTextColor(getResources().getColor(R.color.colorGray));
            questionView.setError(null);
        }
        answers.add(answer);

    }

    //get check-box answer

    public final void collectCheckBoxAnswer(FormQuestionModel model,FilledFormAnswer answer){

        String formQuestionId = model.getId();
        Timber.d("getCheckBoxAnswer: form question Id--->> %s",formQuestionId);
        List<String> options = new ArrayList<>();
        options = model.getOptions();
        if (answer == null) {
            answer = new FilledFormAnswer();
            answer.uuid = 0;
        }
        answer.filledId = filledFormId;
        answer.formId = formId;
        answer.groupId = model.getGroupID();
        answer.questionId = model.getId();
        answer.questionType = model.getType();
        List<Integer> ANSarray = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            // Keys follow the pattern used by getCheckboxField, so the option count must match the
            // rendered boxes.
            CheckBox checkBox = checkBoxes.get(formQuestionId + "_" + i);
            if (checkBox.isChecked()) {
                ANSarray.add(i);
                Timber.d("getCheckBoxAnswer: checked Answer --->> %s",checkBox.getText().toString());
            }
        }
        answer.answerArray = ANSarray;
        TextView questionView = questionViews.get(formQuestionId);
        if (model.getIsRequired() == 1 && visibleQuestionIds.contains(formQuestionId)){
            List<Integer> answerArray = answer.answerArray;
            if (answerArray == null || answerArray.isEmpty()){
                allRequiredFilled = false;
                questionView.setError("Required!!!");
                questionView.setTextColor(getResources().getColor(R.color.colorRed));
            }else {
                questionView.setError(null);
                questionView.setTextColor(getResources().getColor(R.color.colorGray));
            }
        }else {
            questionView.setError(null);
            questionView.setTextColor(getResources().getColor(R.color.colorGray));
        }
        answers.add(answer);
    }

    // get edit text answer

    public final void collectEditTextAnswer(FormQuestionModel model,FilledFormAnswer answer){
        // Covers every text-like type, including file and signature rows, where the text is a file
        // name. An empty string counts as missing for a required visible question.
        String textValue = null;
        String formQuestionId = model.getId();
        Timber.d("getEditTextAnswer: form question Id--->> %s",formQuestionId);
        // When the question has no text field, the answer becomes null.
        EditText editText = editTexts.get(formQuestionId);
        if (answer == null){
            answer = new FilledFormAnswer();
            answer.uuid = 0;
        }
        answer.filledId = filledFormId;
        answer.formId = formId;
        answer.groupId = model.getGroupID();
        answer.questionId = model.getId();
        answer.questionType = model.getType();
        if (editText != null) {
            textValue = editText.getText().toString();
        }
        answer.answer = textValue;
        TextView questionView = questionViews.get(formQuestionId);
        if (model.getIsRequired() == 1 && visibleQuestionIds.contains(formQuestionId)){
            String ansValue = answer.answer;
            if (ansValue == null || ansValue.isEmpty()){
                questionView.setError("Required!!!");
                questionView.setTextColor(getResources().getColor(R.color.colorRed));
                allRequiredFilled = false;
            }else {
                questionView.setError(null);
                questionView.setTextColor(getResources().getColor(R.color.colorGray));
            }
        }else {
            questionView.setError(null);
            questionView.setTextColor(getResources().getColor(R.color.colorGray));
        }
        answers.add(answer);
    }


    // whether the question, a base question or one of a set rebuilt at open, is in formQuestions
    public final boolean isRestoredQuestion(String questionId) {
        for (FormQuestionModel question : formQuestions) {
            if (question.getId().equals(questionId)) {
                return true;
            }
        }
        return false;
    }

    // get user answers while saving values
    public final void collectAnswers() {
        // Starts as true, and any failing required field sets it to false during the passes below.
        allRequiredFilled = true;
        // Each press collects every answer once: the list is rebuilt, and the earlier one only
        // supplies the stored answers to update.
        List<FilledFormAnswer> savedAnswers = answers;
        answers = new ArrayList<>();
        visibleQuestionIds = new ArrayList<>();
        for (int i = 0; i < formQuestions.size(); i++) {
            FilledFormAnswer answer = null;
            for (FilledFormAnswer ans : savedAnswers) {
                if (ans.questionId.equalsIgnoreCase(formQuestions.get(i).getId())) {
                    answer = ans;
                    break;
                }
            }
            // manage visible questions here
            LinearLayout questionLayout = questionLayouts.get(formQuestions.get(i).getId());
            // A question with no rendered row is never counted as visible, so it is never
            // required.
            if (questionLayout != null && questionLayout.getVisibility() == View.VISIBLE) {
                visibleQuestionIds.add(formQuestions.get(i).getId());
            }
            String type = formQuestions.get(i).getType();
            if (type.equalsIgnoreCase("text") || type.equalsIgnoreCase("number") || type.equalsIgnoreCase("decimal")
                    || type.equalsIgnoreCase("date") || type.equalsIgnoreCase("textarea")
                    || type.equalsIgnoreCase("qrcode") || type.equalsIgnoreCase("gps")
                    || type.equalsIgnoreCase("file") || type.equalsIgnoreCase("signature")) {
                collectEditTextAnswer(formQuestions.get(i),answer);
            } else if (type.equalsIgnoreCase("radio")) {
                collectRadioAnswer(formQuestions.get(i),answer);
            } else if (type.equalsIgnoreCase("checkbox")) {
                collectCheckBoxAnswer(formQuestions.get(i),answer);
            } else if (type.equalsIgnoreCase("dropdown")) {
                collectSpinnerAnswer(formQuestions.get(i),answer);
            }
        }
        // Re-read from storage, so counters raised by the add button during this visit are
        // included.
        List<GroupAddModel> newGroupAdds = viewModel.getGroupAddDetails(formId,filledFormId);
        for (GroupAddModel isAddQuestion : newGroupAdds){
            for (int i = 1;i <= isAddQuestion.getCounter();i++){
                List<FormQuestionModel> newSetQuestions = viewModel.getQuestionsByGroupName(formId,isAddQuestion.getGroupName());
                for (FormQuestionModel setQuestion : newSetQuestions){
                    // Gives set i the same id suffix the add button gave it, so the row maps find
                    // it, for example "q7" to "q72" for set 2.
                    setQuestion.setId(setQuestion.getId() + i);
                    Timber.d("New set Id is ->" + setQuestion.getId());
                    // Sets rebuilt at open are in formQuestions and were collected above with their
                    // saved answers, so only the sets added since are collected here.
                    if (isRestoredQuestion(setQuestion.getId())) {
                        continue;
                    }
                    // manage visible questions here
                    LinearLayout questionLayout = questionLayouts.get(setQuestion.getId());
                    if (questionLayout != null && questionLayout.getVisibility() == View.VISIBLE) {
                        visibleQuestionIds.add(setQuestion.getId());
                    }
                    // A fresh answer with the default uuid, carrying the set number as its sort
                    // order.
                    FilledFormAnswer castAns = new FilledFormAnswer();
                    castAns.sortOrder = i;
                    String type = setQuestion.getType();
                    if (type.equalsIgnoreCase("text") || type.equalsIgnoreCase("number")
                            || type.equalsIgnoreCase("decimal") || type.equalsIgnoreCase("date")
                            || type.equalsIgnoreCase("textarea") || type.equalsIgnoreCase("qrcode")
                            || type.equalsIgnoreCase("gps") || type.equalsIgnoreCase("file")
                            || type.equalsIgnoreCase("signature")) {
                        collectEditTextAnswer(setQuestion,castAns);
                    } else if (type.equalsIgnoreCase("radio")) {
                        collectRadioAnswer(setQuestion,castAns);
                    } else if (type.equalsIgnoreCase("checkbox")) {
                        collectCheckBoxAnswer(setQuestion,castAns);
                    } else if (type.equalsIgnoreCase("dropdown")) {
                        collectSpinnerAnswer(setQuestion,castAns);
                    }
                }
            }

        }
        // Nothing is written when no answer was collected or a required field is empty.
        if (allRequiredFilled && !answers.isEmpty()) {
            viewModel.saveFilledFormAnswers(answers);
        }
        Timber.d("saveAnswer: FilledForm answer --->>> %s",answers.toString());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == qrRequestCode) {
            Toast toast;
            if (resultCode == RESULT_OK) {
                // Read only when the result is OK, since the extras come from the scan screen.
                com.google.android.gms.vision.barcode.Barcode barcode = (com.google.android.gms.vision.barcode.Barcode) data.getParcelableExtra("barcode");
                Timber.d("%s",barcode.displayValue);
                String srcID = data.getStringExtra("qqid");
                Timber.d(srcID);
                EditText qrEditText = editTexts.get(srcID);
                Timber.d("%s",qrEditText);
                // The target field is found by the returned "qqid" extra and must be in editTexts.
                qrEditText.setText(barcode.displayValue);
                toast = Toast.makeText(getApplicationContext(),
                        "" + barcode.displayValue, Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(getApplicationContext(),
                        "No code found...", Toast.LENGTH_SHORT);
            }
            toast.show();
        }
        if(requestCode == signatureRequestCode && resultCode == RESULT_OK){
            String signId = data.getStringExtra("SIGNATURE_ID");
            byte[] byteArray = data.getByteArrayExtra("SIGN_IMAGE");
            String signName = data.getStringExtra("SIGN_NAME");
            Timber.tag("SIGN_NAME##").d(signName);
            Timber.tag("SIGN_ID##").d("sign Id-->>%s",signId);
            // The signature comes back as encoded image bytes and is decoded here, and its name is
            // stored as the field's answer.
            Bitmap decodedByte = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            EditText editText = editTexts.get(signId);
            if (editText != null){
                editText.setText(signName);
            }
            ImageView signView = imageViews.get(signId);
            // Caching is off in memory and on disk, so each load shows the current image.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            if (signView != null){
                Glide.with(getApplicationContext()).load(decodedByte).apply(options).into(signView);
            }
        }
        // Relies on capturePhoto having set imageFileName and pendingPhotoId before launching the
        // camera. On success the row shows the photo and stores the file name as its answer.
        if (requestCode == 1034) {
            if(resultCode == RESULT_OK){
                Log.d("EDITTEXT",imageFileName+"");
                showImage(imageFileName,pendingPhotoId);
                EditText editText = editTexts.get(pendingPhotoId);
                editText.setText(imageFileName);
                Toast.makeText(getApplicationContext(), "Image Saved successfully", Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(getApplicationContext(), "Picture wasn't taken!", Toast.LENGTH_SHORT).show();

            }
        }
    }

    // hide the questions whose skip logic value does not match the given value
    public final void hideVisibleQuestions(String questionId, String value){
        List<String> visibleQuestionId = new ArrayList<>();
        for (SkipLogicModel skipLogic : skipLogics){
            if (skipLogic.getCheckQuestionId().equals(questionId)){
                if (!skipLogic.getCheckValue().equalsIgnoreCase(value)){
                    visibleQuestionId.add(skipLogic.getShowOrHideQuestionId());
                }
            }
        }
        for (String qId : visibleQuestionId){
            LinearLayout linearLayout = questionLayouts.get(qId);
            if (linearLayout != null){
                linearLayout.setVisibility(View.GONE);
                resetAnswer(qId);
            }
        }
        Timber.d("hideVisibleQuestion: visiblequestion list --->>%s",visibleQuestionId);
        hideFieldList(visibleQuestionId);
    }

    // add general field

    public final void addFieldView(Integer i, FormQuestionModel field, FilledFormAnswer answer){

        // get question id
        FormQuestionModel question = field;
        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());
        if (layout == null){
            Timber.d("Layout is null....");
        }else{
            Timber.d("Layout is present....");
        }
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);
        textView.setText(question.getDesc());

        // add edit text
        EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_edittext,null);
        int etId = i+editTextIdOffset;
        editText.setId(etId);
        // Not focusable once submitted, so a submitted text cannot be edited.
        editText.setFocusable(!isSubmitted);
        if (answer != null && answer.answer != null){
            editText.setText(answer.answer);
        }
        linearLayout.addView(textView);
        linearLayout.addView(editText);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        // Initial visibility comes only from the list, so rows not in it stay hidden until a rule
        // shows them.
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }

        questionViews.put(formQuestionId,textView);
        editTexts.put(formQuestionId,editText);
        fieldTypes.put(formQuestionId, field.getType());

    }
    // hide the view after hiding the visible question
    public final void hideFieldList(List<String> visibleQuestionId){
        for (int i = 0; i < visibleQuestionId.size(); i++){
            String questionId = visibleQuestionId.get(i);
            for (SkipLogicModel skipLogic : skipLogics){
                if (questionId.equals(skipLogic.getCheckQuestionId())){
                    String newQuestionId = skipLogic.getShowOrHideQuestionId();
                    if (!visibleQuestionId.contains(newQuestionId)){
                        visibleQuestionId.add(newQuestionId);
                        LinearLayout linearLayout = questionLayouts.get(newQuestionId);
                        if (linearLayout != null){
                            linearLayout.setVisibility(View.GONE);
                            resetAnswer(newQuestionId);
                        }
                    }
                }
            }
        }
        Timber.d("hideFieldList:  hideQuestionId list  -->>> %s",hideQuestionIds);
    }


    // add number field view
    public final void getNumberField(Integer i, FormQuestionModel field, FilledFormAnswer answer){
        // get question id
        FormQuestionModel question = field;
        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());
        if (layout == null){
            Timber.d("Layout is null....");
        }
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);
        textView.setText(question.getDesc());

        // add edit text
        EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_editnum,null);
        int etId = i+editTextIdOffset;
        editText.setId(etId);
        editText.setFocusable(!isSubmitted);
        if (answer != null && answer.answer != null){
            editText.setText(answer.answer);
        }
        linearLayout.addView(textView);
        linearLayout.addView(editText);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        questionViews.put(formQuestionId,textView);
        editTexts.put(formQuestionId,editText);
        fieldTypes.put(formQuestionId, field.getType());
    }

    /**
     * Same as the number field and uses the same input layout. The focus lock is set after the
     * stored text is restored.
     */
    public final void getDecimalField(Integer i, FormQuestionModel field, FilledFormAnswer answer){

        // get question id
        FormQuestionModel question = field;

        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);
        textView.setText(question.getDesc());

        // add edit text
        EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_editnum,null);
        int etId = i+editTextIdOffset;
        editText.setId(etId);
        if (answer != null && answer.answer != null){
            editText.setText(answer.answer);
        }
        editText.setFocusable(!isSubmitted);
        linearLayout.addView(textView);
        linearLayout.addView(editText);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        questionViews.put(formQuestionId,textView);
        editTexts.put(formQuestionId,editText);
        fieldTypes.put(formQuestionId, field.getType());

    }

    // add radio button fields
    public final void getRadioField(Integer i, FormQuestionModel field, FilledFormAnswer answer){

        // get question id
        FormQuestionModel question = field;

        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());

        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);
        textView.setText(question.getDesc());

        RadioGroup radioGroup = (RadioGroup) LayoutInflater.from(this).inflate(R.layout.field_radiogroup,null);
        int radioGroupId = i+editTextIdOffset;
        radioGroup.setId(radioGroupId);

        List<String> choices = new ArrayList<>();
        choices = question.getOptions();
        RadioButton[] radioButtonArray = new RadioButton[choices.size()];
        String answerText = "";
        if (answer != null) {
            answerText = answer.answer;
        }
        for (int j = 0; j < choices.size(); j++) {
            RadioButton rb = new RadioButton(this);
            // An id before it joins the group lets the group track a button restored as checked,
            // so choosing another option unchecks it.
            rb.setId(View.generateViewId());
            radioButtonArray[j] = rb;
            rb.setText(choices.get(j));
            rb.setClickable(!isSubmitted);
            if (answer != null && answer.answer != null) {
                Timber.d("getRadioButtonField: answer--->>> %s",answerText);
                // Saved radio answers are option indices stored as text, as collectRadioAnswer
                // writes them.
                int index = Integer.parseInt(answerText);
                Timber.d("getRadioButtonField: %s",index == j);
                if (index == j) {
                    radioButtonArray[j].setChecked(true);
                }
            }
            radioGroup.addView(radioButtonArray[j]);
            radioButtons.put(formQuestionId + "_" + j, radioButtonArray[j]);

        }
        // On each change, every rule of this question whose value equals the selected text exactly
        // shows its targets, and every other rule hides and resets its targets. With rules for q3
        // of "Yes" to q5 and "No" to q6, picking "Yes" shows q5 and hides q6.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i1) -> {
            RadioGroup rg = radioGroup1;
            int checkedId = i1;
            String selectedRadio = "";
            RadioButton radioButton = rg.findViewById(checkedId);
            if (radioButton != null) { // no button is found when the group is cleared
                selectedRadio = radioButton.getText().toString();
            }
            Timber.d("The checked radio value is ->%s",selectedRadio);
            Timber.d("The checked radio value is ->%s",checkQuestionIds);
            if (checkQuestionIds.contains(field.getId())){
                for (SkipLogicModel skiplogic : skipLogics){
                    if (skiplogic.getCheckQuestionId().equals(formQuestionId)) {
                        if (skiplogic.getCheckValue().equals(selectedRadio)) {
                            showQuestions(formQuestionId, selectedRadio);
                        } else {
                            hideVisibleQuestions(formQuestionId, selectedRadio);
                        }
                    }
                }
            }
        });
        radioGroup.setClickable(!isSubmitted);

        questionViews.put(formQuestionId,textView);
        radioGroups.put(formQuestionId,radioGroup);
        linearLayout.addView(textView);
        linearLayout.addView(radioGroup);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        fieldTypes.put(formQuestionId, field.getType());

    }

    // add date field view
    public final void getDateField(Integer i, FormQuestionModel field, FilledFormAnswer answer){
        // get question id
        FormQuestionModel question = field;
        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());

        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);
        textView.setText(question.getDesc());

        // add edit text
        EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore,null);
        int etId = i+editTextIdOffset;
        editText.setId(etId);
        if (answer != null && answer.answer != null){
            editText.setText(answer.answer);
        }

        // add button
        Button button = new Button(this);
        button.setText(R.string.select_date);
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setBackgroundColor(Color.parseColor("#68a19a"));
        // date picker listener
        DatePickerDialog.OnDateSetListener listener = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String datePattern = "dd/MM/yyyy";
            SimpleDateFormat format = new SimpleDateFormat(datePattern, Locale.US);
            // The field is looked up again by question id when a date is chosen, and the row
            // registers it at the end of this method.
            EditText dateText = editTexts.get(formQuestionId);
            dateText.getText().clear();
            dateText.setText(format.format(calendar.getTime()));
            Timber.tag("SELECTED_DATE**").d(format.format(calendar.getTime()));
        };
        // The picker opens at the shared calendar's current date.
        button.setOnClickListener(v -> new DatePickerDialog(this, listener, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show());
        editText.setOnFocusChangeListener(new RequiredFocusListener(field.getIsRequired(),editText, textView));
        button.setEnabled(!isSubmitted);

        linearLayout.addView(textView);
        linearLayout.addView(button);
        linearLayout.addView(editText);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        questionViews.put(formQuestionId,textView);
        editTexts.put(formQuestionId,editText);
        fieldTypes.put(formQuestionId, field.getType());
    }

    // add spinner/dropdown field view
    public final void getDropdownField(Integer i, FormQuestionModel field, FilledFormAnswer answer){

        // get question id
        FormQuestionModel question = field;

        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());

        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        textView.setText(question.getDesc());
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);


        Spinner spinner = (Spinner) LayoutInflater.from(this).inflate(R.layout.field_spinnerdropdown,null);
        spinner.setPrompt("Select Item");
        int spinnerId = i+editTextIdOffset;
        spinner.setId(spinnerId);
        List<String> spinnerArray =  question.getOptions();
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, spinnerArray);
        spinner.setAdapter(spinnerAdapter);
        // The listener receives the activity, the spinner, the question and its id.
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,spinner,field,formQuestionId));


        if (answer != null && answer.answer != null && !answer.answer.isEmpty()){
            Timber.d("getDropdownField: answer--->>> %s",answer.answer);
            int ansSelection = Integer.parseInt(answer.answer);
            spinner.setSelection(ansSelection);
        }
        spinner.setClickable(!isSubmitted);
        spinner.setEnabled(!isSubmitted);
        linearLayout.addView(textView);
        linearLayout.addView(spinner);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        questionViews.put(formQuestionId,textView);
        spinners.put(formQuestionId,spinner);
        fieldTypes.put(formQuestionId, field.getType());
    }

    // add checkbox fields
    public final void getCheckboxField(Integer i, FormQuestionModel field, FilledFormAnswer answer){

        // get question id
        FormQuestionModel question = field;
        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        textView.setText(question.getDesc());
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);
        linearLayout.addView(textView);
        CheckBoxGroup checkHolder = new CheckBoxGroup();
        List<String> choices = new ArrayList<>();
        choices = question.getOptions();
        CheckBox[] checkboxArray = new CheckBox[choices.size()];
        for (int j = 0; j < choices.size(); j++) {
            CheckBox cb = new CheckBox(this);
            checkboxArray[j] = cb;
            checkboxArray[j].setText(choices.get(j));
            int cbId = i+checkBoxIdOffset+j;
            checkboxArray[j].setId(cbId);
            checkboxArray[j].setClickable(!isSubmitted);
            if (answer != null && answer.answerArray != null){
                List<Integer> answerArray = answer.answerArray;
                Timber.d("getCheckboxField: answer--->>> %s",answerArray);
                Timber.d("getCheckboxField: filled ans ==>> %s",answerArray);
                if (answerArray.contains(j)){
                    checkboxArray[j].setChecked(true);
                }
            }
            checkboxArray[j].setOnCheckedChangeListener((buttonView, isChecked) -> {
                Timber.d("The checkbox checked value is -> %s",buttonView.getText().toString());
                String checkedValue = buttonView.getText().toString();
                // Rules run only when the question is a check question and the box label is a
                // known rule value.
                if (checkQuestionIds.contains(field.getId()) && (checkValues.contains(checkedValue))){
                    if (buttonView.isChecked()){
                        // Checking shows the targets of rules matching this label, ignoring case.
                        showQuestions(formQuestionId, checkedValue);
                    }else {
                        // Unchecking hides and resets only the targets of rules for this label,
                        // then cascades through hideFieldList. Rules for other checked labels keep
                        // their rows.
                        List<String> hideVisibleQids = new ArrayList<>();
                        for (SkipLogicModel skipLogic : skipLogics){
                            if (skipLogic.getCheckQuestionId().equals(formQuestionId) && skipLogic.getCheckValue().equalsIgnoreCase(checkedValue)){
                                hideVisibleQids.add(skipLogic.getShowOrHideQuestionId());
                            }
                        }
                        for (String qId : hideVisibleQids){
                            LinearLayout linearLayout1 = questionLayouts.get(qId);
                            if (linearLayout1 != null){
                                linearLayout1.setVisibility(View.GONE);
                                resetAnswer(qId);
                            }
                        }
                        hideFieldList(hideVisibleQids);
                    }
                }
            });
            checkHolder.checkBoxes.add(checkboxArray[j]);
            checkBoxes.put(formQuestionId + "_" + j, checkboxArray[j]);
            linearLayout.addView(checkboxArray[j]);

        }
        checkBoxContainers.put(formQuestionId,checkHolder);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        questionViews.put(formQuestionId,textView);
        fieldTypes.put(formQuestionId, field.getType());
    }

    // add QR Code view

    public final void getQrcodeField(Integer i, FormQuestionModel field, FilledFormAnswer answer){

        FormQuestionModel question = field;
        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }
        // add text view

        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        textView.setText(question.getDesc());
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);

        // add edit text
        EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore,null);
        int etId = i+editTextIdOffset;
        editText.setId(etId);

        if (answer != null && answer.answer != null){
            editText.setText(answer.answer);
        }

        // add button
        Button button = new Button(this);
        button.setText(R.string.scan_code);
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setBackgroundColor(Color.parseColor("#68a19a"));
        Timber.tag("SCANID**").d(formQuestionId);
        button.setOnClickListener(v -> {
            Intent intent = new Intent(FilledFormActivity.this,QrScanActivity.class);
            intent.putExtra("scanID",formQuestionId);
            startActivityForResult(intent,qrRequestCode);
            Toast.makeText(getApplicationContext(),
                    "Scanning...", Toast.LENGTH_SHORT).show();
        });
        button.setEnabled(!isSubmitted);
        editTexts.put(formQuestionId,editText);
        linearLayout.addView(textView);
        linearLayout.addView(editText);
        linearLayout.addView(button);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        questionViews.put(formQuestionId,textView);
        fieldTypes.put(formQuestionId, field.getType());
    }

    // add signature view
    public final void getSignature(Integer i, FormQuestionModel field, FilledFormAnswer answer){

        FormQuestionModel question = field;
        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }
        // add text view
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        textView.setText(question.getDesc());
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);

        ImageView signView = (ImageView) LayoutInflater.from(this).inflate(R.layout.field_image,null);
        imageViews.put(formQuestionId,signView);
        // add button
        Button button = new Button(this);
        button.setText(R.string.get_signature);
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setBackgroundColor(Color.parseColor("#68a19a"));
        // add edit text
        EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore,null);
        int etId = i+editTextIdOffset;
        editText.setId(etId);
        editText.setHint("Signature Id");
        if (answer != null && answer.answer != null){
            editText.setText(answer.answer);
        }

        Bitmap bitmap = null;
        RequestBuilder<Drawable> glide= null;
        if (answer == null || answer.answer == null || answer.answer.isEmpty()){
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);

            glide=Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.data));
            glide.apply(options)
                    .into(signView);
        }else {
            File imgFile = getImageFile(answer.answer);
            Log.d("PATH_PIC",imgFile+"");
            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

            Log.d("IMAGE_A_PATH",imgFile.getAbsolutePath()+"");
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            glide=Glide.with(getApplicationContext()).load(bitmap);
            glide.apply(options)
                    .into(signView);

        }


        // The signature screen receives the question and form ids, and its result for request code
        // 1 updates this row through the returned SIGNATURE_ID.
        button.setOnClickListener(v -> {
            Intent intent = new Intent(FilledFormActivity.this,SignatureActivity.class);
            intent.putExtra("SIGNATURE_ID",formQuestionId);
            intent.putExtra("FORM_ID",formId);
            startActivityForResult(intent,signatureRequestCode);
            Toast.makeText(getApplicationContext(),
                    "Get Signature", Toast.LENGTH_SHORT).show();
        });
        button.setEnabled(!isSubmitted);
        editTexts.put(formQuestionId,editText);
        linearLayout.addView(textView);
        linearLayout.addView(signView);
        linearLayout.addView(editText);
        linearLayout.addView(button);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        questionViews.put(formQuestionId,textView);
        fieldTypes.put(formQuestionId, field.getType());
    }


    /**
     * Delivered on the main thread, so the views can be changed directly. The event names its
     * field by question id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getlocationEvent(LocationEvent event) {
        Timber.d("Retreived location is ->" + event.location);
        NotificationHelper.show(this, "location", "Retrieve Location", "Location Successfully retrieved", false, 2323);

        EditText editText = editTexts.get(event.fieldId);
        // Cleared first, so a null location leaves the field empty.
        editText.setText(null);
        if (event.location != null){
            editText.setText(event.location);
        }
        stopService(new Intent(this, LocationRetrieveService.class));
        // The request is over: the field's button (the row's third view) takes the next one.
        questionLayouts.get(event.fieldId).getChildAt(2).setEnabled(true);
        // Cleared, so onDestroy neither stops the service again nor posts the cancelled notice.
        locationIntent = null;

    }

    // add gps field view
    public final void getGPSField(Integer i, FormQuestionModel field, FilledFormAnswer answer){

        FormQuestionModel question = field;
        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }

        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        textView.setText(question.getDesc());
        int tvId = i+textViewIdOffset;
        textView.setId(tvId);
        // add edit text

        EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore,null);
        int etId = i+editTextIdOffset;
        editText.setId(etId);
        if (answer != null && answer.answer != null){
            editText.setText(answer.answer);
        }
        // add button
        Button button = new Button(this);
        button.setText(getString(R.string.track_location));
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setBackgroundColor(Color.parseColor("#68a19a"));
        button.setOnClickListener(view -> {
            // Disabled until the location event arrives, so only one request runs at a time from
            // this row.
            button.setEnabled(false);
            // start service here
            locationIntent = new Intent(getApplicationContext(), LocationRetrieveService.class);
            // The service receives the question id as "gps_id".
            locationIntent.putExtra("gps_id",formQuestionId);
            startService(locationIntent);

        });
        button.setEnabled(!isSubmitted);
        editTexts.put(formQuestionId,editText);
        linearLayout.addView(textView);
        linearLayout.addView(editText);
        linearLayout.addView(button);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        questionViews.put(formQuestionId,textView);
        fieldTypes.put(formQuestionId, field.getType());


    }
    // add file view
    public final void getFileField(Integer i, FormQuestionModel field, FilledFormAnswer answer){
        FormQuestionModel question = field;
        String formQuestionId = question.getId();
        LinearLayout layout = groupLayouts.get(question.getGroupID());
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.field_linearlayout,null);
        linearLayout.setId(i+layoutIdOffset);
        if (isSubmitted){
            linearLayout.setBackgroundResource(R.drawable.background_gray_white_box);
        }

        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.field_textview,null);
        textView.setText(question.getDesc());
        textView.setId(textViewIdOffset);

        // add edit text
        EditText editText = (EditText) LayoutInflater.from(this).inflate(R.layout.field_textignore,null);
        int etId = i+editTextIdOffset;
        editText.setId(etId);
        String ansValue = answer != null ? answer.answer : null;
        if ( ansValue != null){
            editText.setText(ansValue);
        }
        // add image view
        ImageView imageView = (ImageView) LayoutInflater.from(this).inflate(R.layout.field_image,null);
        int imageId = i + editTextIdOffset;
        imageView.setId(imageId);
        Bitmap bitmap = null;
        RequestBuilder<Drawable> glide= null;
        if (ansValue == null || ansValue.isEmpty()){
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);

            glide=Glide.with(getApplicationContext()).load(Integer.valueOf(R.drawable.data));
            glide.apply(options)
                    .into(imageView);
        }else {
            File imgFile = getImageFile(ansValue);
            Log.d("PATH_PIC",imgFile+"");
            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            glide=Glide.with(getApplicationContext()).load(bitmap);
            glide.apply(options)
                    .into(imageView);

        }
        Button button = new Button(this);
        button.setText(R.string.capture_photo);
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setBackgroundColor(Color.parseColor("#68a19a"));
        // Click handling is given to the capture listener together with this activity and the
        // question id.
        button.setOnClickListener(new FilledFormCaptureListener(this,formQuestionId));
        button.setEnabled(!isSubmitted);
        imageViews.put(formQuestionId,imageView);
        editTexts.put(formQuestionId,editText);
        linearLayout.addView(textView);
        linearLayout.addView(imageView);
        linearLayout.addView(editText);
        linearLayout.addView(button);
        questionLayouts.put(formQuestionId,linearLayout);
        layout.addView(linearLayout);
        if (visibleQuestionIds.contains(formQuestionId)){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        questionViews.put(formQuestionId,textView);
        fieldTypes.put(formQuestionId, field.getType());
    }

    // Save filled form
    public final void saveSubmitData(boolean isSubmit) {
        Date endDate = new Date();
        long duration = endDate.getTime() - startDate.getTime();
        // Splits the elapsed milliseconds into days, hours and minutes, and the sum below turns
        // them back into minutes. An elapsed time of 1 day, 2 h, 5 min and 30 s gives 1440 + 120 +
        // 5 = 1565, with the seconds dropped.
        int diffInDays = (int) (duration / (1000L * 60 * 60 * 24));
        duration = (duration - (diffInDays * (1000 * 60 * 60 * 24)));
        //get hours
        int diffInHours = (int) (duration / (1000L * 60 * 60));
        duration = (duration - (diffInHours * (1000 * 60 * 60)));
        //Calculate Minutes
        int diffInMinutes = (int) (duration / (1000 * 60));
        filledForm.setDate(currentDate);
        filledForm.setVisibleQuestions(visibleQuestionIds);
        filledForm.setDuration(diffInDays * 24 * 60 + diffInHours * 60 + diffInMinutes);
        filledForm.setSubmit(isSubmit);
        Timber.d("saveSubmitData: filled form model -->> " + new Gson().toJson(filledForm));
        viewModel.updateFilledForm(filledForm);
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

    /**
     * Static accessors that give listener classes holding this activity its state and its show,
     * hide and capture actions.
     */
    public static List<QuestionGroupModel> getQuestionGroups(FilledFormActivity activity) {
        return activity.questionGroups;
    }

    public static void startPhotoCapture(FilledFormActivity activity, String id) {
        activity.capturePhoto(id);
    }

    public static void hideQuestions(FilledFormActivity activity, String questionId, String value) {
        activity.hideVisibleQuestions(questionId, value);
    }

    public static Map<Integer, LinearLayout> getGroupLayouts(FilledFormActivity activity) {
        return activity.groupLayouts;
    }

    public static void revealQuestions(FilledFormActivity activity, String questionId, String value) {
        activity.showQuestions(questionId, value);
    }

    public static TabLayout getTabLayout(FilledFormActivity activity) {
        return activity.tabLayout;
    }

    public static FilledFormModel getFilledForm(FilledFormActivity activity) {
        return activity.filledForm;
    }

    public static Button getSaveButton(FilledFormActivity activity) {
        return activity.saveButton;
    }

    public static Button getSubmitButton(FilledFormActivity activity) {
        return activity.submitButton;
    }

    public static Button getAddButton(FilledFormActivity activity) {
        return activity.addButton;
    }

    public static List getCheckQuestionIds(FilledFormActivity activity) {
        return activity.checkQuestionIds;
    }

    public static List<SkipLogicModel> getSkipLogics(FilledFormActivity activity) {
        return activity.skipLogics;
    }

    //handle take photo
    public final void capturePhoto(String Id) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pendingPhotoId = Id;
        takePictureIntent.putExtra("THIS_ID",Id);
        Log.d("INTENT_PHOTO_ID",Id);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                photoFile = createImageFile(Id);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.briberio.datasolution", photoFile));

            if (takePictureIntent.resolveActivity(getPackageManager()) != null) startActivityForResult(takePictureIntent, 1034);
        }
    }
    /**
     * Loads a pictures-folder file into the image view registered for the question, with caching
     * off.
     */
    public final void showImage(String imgName, String Id){
        File imgFile = getImageFile(imgName);
        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        Log.d("CURRENT_IMAGE**",imgName);
        ImageView picture = imageViews.get(Id);

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(getApplicationContext())
                .load(bitmap)
                .apply(options)
                .into(picture);

    }
    /**
     * Names the file JPEG_, then a yyyyMMdd_HHmmss stamp, then _ and the question id, with a .jpg
     * ending. An old file with the same name is deleted first. Only the bare name goes into
     * imageFileName.
     */
    public final File createImageFile(String Id) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        photoBaseName = "JPEG_" + timeStamp + "_" + Id;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = new File(storageDir,photoBaseName+".jpg");
        if (image.exists()){
            image.delete();
        }
        imageFileName = image.getName();
        if (image.exists()) {
            showImage(imageFileName,Id);
        }


        return image;
    }

    // show the questions whose skip logic value matches the given value
    public final void showQuestions(String questionId, String value){
        List<String> visibleQuestionId = new ArrayList<>();
        for (SkipLogicModel skipLogic : skipLogics){
            if (skipLogic.getCheckQuestionId().equals(questionId)){
                if (skipLogic.getCheckValue().equalsIgnoreCase(value)){
                    visibleQuestionId.add(skipLogic.getShowOrHideQuestionId());
                }
            }
        }
        for (String qId : visibleQuestionId){
            LinearLayout linearLayout = questionLayouts.get(qId);
            if (linearLayout != null){
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    public File getImageFile(String fileName)
    {
        // Resolves a bare file name against the app pictures folder, the same folder where
        // createImageFile writes.
        File file = new File(String.valueOf(getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
        String path = file.getPath() + File.separator + fileName;
        return new File(path);
    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Also leaves without saving, and the transition is set before finishing.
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
