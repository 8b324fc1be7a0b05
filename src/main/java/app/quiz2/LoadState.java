/*
 * Names the three states a load can be in: a response arrived, the load failed, or it is still
 * running.
 */
package app.quiz2;

public enum LoadState {
   RESPONSE,
   ERROR,
   LOADING;
}
