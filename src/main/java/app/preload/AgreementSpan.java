/*
 * Clickable text span that opens the user agreement or the privacy policy through
 * AboutDialogHelper, and draws its text in a fixed link colour without an underline.
 */
package app.preload;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.helpers.AboutDialogHelper;

public class AgreementSpan extends ClickableSpan {

    public final Context context;
    public final String kind;

    public AgreementSpan(final Context context, final String kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(@NonNull View view) {

        // Only kind "0" opens the user agreement; any other value, null included, opens the
        // privacy policy.
        if ("0".equals(kind)) {
            new AboutDialogHelper(context).openUserAgreement();
        } else {
            new AboutDialogHelper(context).openPrivacyPolicy();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#00b7ee"));
        ds.setUnderlineText(false);
    }
}
