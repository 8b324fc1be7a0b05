package com.dalvelix.medat2go;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

import r2.b_2;

public final class BackupAgent extends BackupAgentHelper {
    @Override
    public void onCreate() {
        // The file name comes from b_2.b over the package name and "oculomotorius", the same parts
        // that AlarmReceiver joins.
        addHelper("sharedprefsbackup", new SharedPreferencesBackupHelper(this, b_2.b(getPackageName(), "oculomotorius")));
    }
}
