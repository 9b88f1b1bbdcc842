/*
 * Builds an about screen from three cards: a header with the app name, version and a release-notes
 * link, a team card, and a contact card with email, phone and map actions. MaterialAboutActivity
 * renders them after calling getMaterialAboutList with a context. The version shown comes from the
 * package manager each time the list is built. Navigating up and pressing back both leave with the
 * same slide-out animation pair, and the toolbar title comes from getActivityTitle.
 */
package com.briberio.datasolution.features.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.danielstone.materialaboutlibrary.ConvenienceBuilder;
import com.danielstone.materialaboutlibrary.MaterialAboutActivity;
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;
import com.briberio.datasolution.R;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;

public class AboutActivity extends MaterialAboutActivity {

    /**
     * Holds a color resource id, not a resolved color; every icon below resolves it through
     * ContextCompat.getColor. Pointing it at another R.color id before the list is built recolors
     * all icons at once.
     */
    public int iconColor = R.color.colorPrimary;

    @Override
    public MaterialAboutList getMaterialAboutList(Context context) {
        // These defaults stay in place when the package lookup fails, so the version row then
        // shows an empty subtitle.
        String appVersion = "";
        int appVersionCode = 0;
        try {
            // Queries this app's own package with flags 0, which asks for no extra data;
            // NameNotFoundException is checked, so the call must sit in this try block.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
            appVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // the version is left empty
        }
        // Header card: the title item shows the app name over the company label, the next row
        // shows the version, and the last row opens the release page in a web-view dialog whose
        // close button uses the library's own label.
        MaterialAboutCard headerSection = new MaterialAboutCard.Builder()
                .cardColor(getResources().getColor(R.color.colorPrimaryDark))
                .addItem(new MaterialAboutTitleItem.Builder()
                        .text(R.string.app_name)
                        .desc(R.string.about_label_company)
                        .icon(R.mipmap.ic_launcher)
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(getString(R.string.about_label_version))
                        .subText("" + appVersion)
                        .icon(new IconicsDrawable(context)
                                .icon(CommunityMaterial.Icon.cmd_information_outline)
                                .color(ContextCompat.getColor(context, iconColor))
                                .sizeDp(18))
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_label_change)
                        .icon(new IconicsDrawable(context)
                                .icon(CommunityMaterial.Icon.cmd_history)
                                .color(ContextCompat.getColor(context, iconColor))
                                .sizeDp(18))
                        .setOnClickAction(ConvenienceBuilder.createWebViewDialogOnClickAction(context,
                                "Releases",
                                context.getString(com.danielstone.materialaboutlibrary.R.string.mal_close),
                                "https://www.vendor.example",
                                true,
                                false))
                        .build())
                .build();

        // Team card: each row has a name, a role subtitle and the same account icon, and none sets
        // a click action, so the rows are display-only.
        MaterialAboutCard devLabel = new MaterialAboutCard.Builder()
                .title(R.string.about_dev_label)
                .cardColor(getResources().getColor(R.color.colorPrimaryDark))
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_dev_name_a)
                        .subText(R.string.about_dev_pos_a)
                        .icon(new IconicsDrawable(context)
                                .icon(CommunityMaterial.Icon.cmd_account)
                                .color(ContextCompat.getColor(context, iconColor))
                                .sizeDp(18))
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_dev_name_r)
                        .subText(R.string.about_dev_pos_a)
                        .icon(new IconicsDrawable(context)
                                .icon(CommunityMaterial.Icon.cmd_account)
                                .color(ContextCompat.getColor(context, iconColor))
                                .sizeDp(18))
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(R.string.about_dev_name_web)
                        .subText(R.string.about_dev_pos_web)
                        .icon(new IconicsDrawable(context)
                                .icon(CommunityMaterial.Icon.cmd_account)
                                .color(ContextCompat.getColor(context, iconColor))
                                .sizeDp(18))
                        .build())
                .build();

        // Contact card: the email row opens a compose action with a fixed subject, the phone row
        // opens the dialer with the number pre-filled from the same string resource it displays,
        // and the location row opens a map search for a fixed place name.
        MaterialAboutCard contactSection = new MaterialAboutCard.Builder()
                .cardColor(getResources().getColor(R.color.colorPrimaryDark))
                .title(R.string.about_contact_label)
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(getString(R.string.about_label_email))
                        .subText(getString(R.string.about_email_add))
                        .icon(new IconicsDrawable(context)
                                .icon(CommunityMaterial.Icon.cmd_email)
                                .color(ContextCompat.getColor(context, iconColor))
                                .sizeDp(18))
                        .setOnClickAction(ConvenienceBuilder.createEmailOnClickAction(context,
                                getString(R.string.about_email_add),
                                "About App Information",
                                context.getString(com.danielstone.materialaboutlibrary.R.string.mal_send_email)))
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(getString(R.string.about_call_label))
                        .subText(getString(R.string.about_call_no))
                        .icon(new IconicsDrawable(context)
                                .icon(CommunityMaterial.Icon.cmd_phone)
                                .color(ContextCompat.getColor(context, iconColor))
                                .sizeDp(18))
                        .setOnClickAction(ConvenienceBuilder.createDialerOnClickAction(context,
                                getString(R.string.about_call_no)))
                        .build())
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(getString(R.string.about_loc_label))
                        .subText(null)
                        .icon(new IconicsDrawable(context)
                                .icon(CommunityMaterial.Icon.cmd_map)
                                .color(ContextCompat.getColor(context, iconColor))
                                .sizeDp(18))
                        .setOnClickAction(ConvenienceBuilder.createMapOnClickAction(context,
                                "Example Town"))
                        .build())
                .build();

        // The argument order here is the order the cards appear on screen.
        return new MaterialAboutList(headerSection, devLabel, contactSection);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The activity is finished first so that the following overridePendingTransition applies
        // to this exit; it plays the reverse of the slide pair DashboardActivity uses when it
        // opens this screen.
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No extra setup is needed; the base activity builds and shows the list itself.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back handling is passed to the dispatcher, which finishes the activity when nothing else
        // intercepts it; the exit animation is then set to match onSupportNavigateUp.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public CharSequence getActivityTitle() {
        // The base activity shows this string as the toolbar title.
        return (getString(R.string.about_title_label));
    }
}
