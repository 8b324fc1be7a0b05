/*
 * Holds a graded result read through Gson: a body text, a list of corrected answer strings and a
 * stored percentage. It derives display strings from these values. count and correct measure the
 * list, and percCorrectFormat combines them into a whole-number percentage. percFormat only
 * formats the stored perc.
 */
package com.dalvelix.medat2go;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public final class QuestResult {

    @SerializedName("body")
    private String body;

    @SerializedName("corrected")
    private List<String> corrected;

    @SerializedName("perc")
    private Float perc;

    public final String getBody() {
        return this.body;
    }

    public final List<String> getCorrected() {
        return this.corrected;
    }

    public final Float getPerc() {
        return this.perc;
    }

    public final int count() {
        List list = this.corrected;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    // Entries starting with an upper-case letter count as correct
    public final int correct() {
        List list = this.corrected;
        if (list != null) {
            Collection arrayList = new ArrayList();
            for (Object obj : list) {
                // Only the first character is tested. An empty entry makes charAt(0) throw
                // StringIndexOutOfBoundsException.
                if (Character.isUpperCase(((String) obj).charAt(0))) {
                    arrayList.add(obj);
                }
            }
            return arrayList.size();
        }
        return 0;
    }

    public final String percFormat() {
        // The German locale uses a comma as the decimal separator and keeps at most three fraction
        // digits, so 66.5 becomes "66,5%".
        String format = NumberFormat.getInstance(Locale.GERMAN).format(this.perc);
        return format + "%";
    }

    public final String percCorrectFormat() {
        // Integer division truncates. Example: 2 of 3 gives 200 / 3 = 66, shown as 66%. A null or
        // empty list makes count 0 and shows 0%.
        int correct = correct() * 100;
        int count = count();
        return (count == 0 ? 0 : correct / count) + "%";
    }
}
