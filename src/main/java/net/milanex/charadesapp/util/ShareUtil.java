package net.milanex.charadesapp.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import net.milanex.charadesapp.R;

/**
 * Shares the app link (R.string.share_fb with the app's hashtag) in Twitter or WhatsApp. The
 * share is started for a result with the given request code, so the caller learns when it ends.
 * Without the app installed, Twitter falls back to its web page and WhatsApp to the share chooser.
 */
public class ShareUtil {

    private static final String TWITTER_PACKAGE = "com.twitter.android";
    private static final String WHATSAPP_PACKAGE = "com.whatsapp";
    private static final String HASHTAG = "#DorlaviaApp";

    public static void shareTwitterFromActivity(Context context, Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(shareIntent(context, TWITTER_PACKAGE), requestCode);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(twitterWebIntent(context), requestCode);
        }
    }

    public static void shareTwitterFromFragment(Context context, Fragment fragment, int requestCode) {
        try {
            fragment.startActivityForResult(shareIntent(context, TWITTER_PACKAGE), requestCode);
        } catch (ActivityNotFoundException e) {
            fragment.startActivityForResult(twitterWebIntent(context), requestCode);
        }
    }

    public static void shareWhatsAppFromFragment(Context context, Fragment fragment, int requestCode) {
        try {
            fragment.startActivityForResult(shareIntent(context, WHATSAPP_PACKAGE), requestCode);
        } catch (ActivityNotFoundException e) {
            fragment.startActivityForResult(Intent.createChooser(shareIntent(context, null), null), requestCode);
        }
    }

    private static String shareText(Context context) {
        return context.getString(R.string.share_fb) + " " + HASHTAG;
    }

    private static Intent shareIntent(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText(context));
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return intent;
    }

    private static Intent twitterWebIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(shareText(context))));
    }
}
