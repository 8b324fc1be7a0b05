/*
 * Handles the result of a QR scan started through an activity-result launcher. The scan's text is
 * parsed as a URI and opens BookPlusActivity with it as the intent data. An empty result starts
 * nothing.
 */
package com.dalvelix.medat2go;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * Result of DashFragment's QR scan (kind 1): a scanned Book+ link opens BookPlusActivity with it as data
 * (the quest is the link's last path segment); a cancelled scan does nothing.
 */
public final class ScanResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final DashFragment fragment;

    public ScanResultCallback(int kind, DashFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only the result code and data intent are passed; the ZXing integration reads the scanned
        // text from that intent.
        IntentResult scan = IntentIntegrator.parseActivityResult(result.getResultCode(), result.getData());
        // Contents are null when the scan was cancelled or nothing was read. The text is not
        // checked here, so any scanned string becomes the data URI.
        if (scan.getContents() != null) {
            // requireContext throws if the fragment is no longer attached when the result arrives.
            fragment.startActivity(new Intent(fragment.requireContext(), BookPlusActivity.class)
                    .setData(Uri.parse(scan.getContents())));
        }
    }
}
