/*
 * Callback that receives one picked int value through onValuePicked.
 */
package app.quiz2;

public interface NumberCallback {
    void onValuePicked(int value);
}
