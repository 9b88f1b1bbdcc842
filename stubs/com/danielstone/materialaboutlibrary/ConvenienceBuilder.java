/*
 * Stand-in for the about-screen library's ready-made click actions, which no registry here serves.
 * Each action hands the job to the app that handles it (mail, dialer, maps) or shows a dialog.
 */
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItemOnClickAction;

public class ConvenienceBuilder {

    /** A dialog naming the page address; the stand-in loads no page. */
    public static MaterialAboutItemOnClickAction createWebViewDialogOnClickAction(
            final Context context, final CharSequence title, final CharSequence closeText,
            final String url, boolean isStrict, boolean clearCache) {
        return () -> new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(url)
                .setNegativeButton(closeText, null)
                .show();
    }

    public static MaterialAboutItemOnClickAction createEmailOnClickAction(
            final Context context, String email, String emailSubject, final CharSequence chooserTitle) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        return () -> context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static MaterialAboutItemOnClickAction createDialerOnClickAction(
            final Context context, String number) {
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        return () -> context.startActivity(intent);
    }

    public static MaterialAboutItemOnClickAction createMapOnClickAction(
            final Context context, String addressQuery) {
        final Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(addressQuery)));
        return () -> context.startActivity(intent);
    }
}
