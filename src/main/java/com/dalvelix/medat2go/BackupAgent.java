package com.dalvelix.medat2go;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public final class BackupAgent extends BackupAgentHelper {
    @Override
    public void onCreate() {
        // The file name is the package name followed by "oculomotorius", the same parts
        // that AlarmReceiver joins.
        addHelper("sharedprefsbackup", new SharedPreferencesBackupHelper(this, getPackageName() + "oculomotorius"));
    }
}
