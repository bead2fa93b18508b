/*
 * Base activity whose onStart checks each entry of needPermissions. It asks for all the ungranted
 * ones together in a single requestPermissions call with request code 0. This runs on every start,
 * so a denied permission is asked for again next time. Subclasses may replace the protected array
 * before onStart runs.
 */
package zzp.brain.twist.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * On start, requests those of the manifest's dangerous permissions that are not granted yet.
 */
public class CheckPermissionsActivity extends AppCompatActivity {
    protected String[] needPermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    protected void onStart() {
        super.onStart();
        List<String> missing = new ArrayList<>();
        for (String permission : needPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 0);
        }
    }
}
