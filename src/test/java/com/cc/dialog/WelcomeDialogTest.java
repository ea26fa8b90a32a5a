/*
 * Shows the welcome dialog and inspects its description text. The text must carry exactly two
 * clickable spans, the first covering the word "EULA", and clicking that span must start
 * WebActivity from the host activity.
 */
package com.cc.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.speed.cleaner.linglong.clear.R;
import com.vallelia.cleaner.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeDialogTest {

    // Disagreeing is tried from the launcher (SplashActivityTest); agreeing runs the start-up (StartupManagerTest).
    @Test
    public void consentTextLinksTheAgreementPage() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        WelcomeDialog dialog = new WelcomeDialog(activity);
        dialog.show();

        TextView desc = dialog.findViewById(R.id.tv_desc);
        // The cast requires the description to have been set as spanned text; a plain String would
        // throw ClassCastException here.
        ClickableSpan[] links = ((Spanned) desc.getText()).getSpans(0, desc.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The text between the span's start and end is the linked word itself.
        assertEquals("EULA", desc.getText().subSequence(((Spanned) desc.getText()).getSpanStart(links[0]),
                ((Spanned) desc.getText()).getSpanEnd(links[0])).toString());
        // onClick is called directly with the TextView instead of simulating a touch on the link.
        links[0].onClick(desc);
        // The link starts WebActivity through the host activity, so the intent is read from the
        // activity's shadow.
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
