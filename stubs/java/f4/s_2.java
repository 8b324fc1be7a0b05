package f4;

import androidx.room.RoomOpenHelper;

/** Stand-in for the R8 name of androidx.room.RoomOpenHelper: hands on to it. */
public final class s_2 extends RoomOpenHelper {
    public s_2(p0.b_2 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.config, delegate, identityHash, legacyHash);
    }
}
