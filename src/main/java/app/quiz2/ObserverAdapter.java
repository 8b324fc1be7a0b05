/*
 * Adapts a Kotlin Function1 handler to the LiveData Observer interface and forwards each value to
 * the target. The kind field only picks the type the target is cast to, so a target of the wrong
 * type for its kind throws ClassCastException on first use. getFunctionDelegate, equals and
 * hashCode all defer to the target, so adapters built around one handler compare equal and hash
 * alike.
 */
package app.quiz2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    /**
     * The wrapped handler; every call and every identity check goes to it.
     */
    public final Function1 target;

    // Selects which handler type the wrapped target is cast to
    public final int kind;

    public ObserverAdapter(Function1 handler, int kind) {
        this.target = handler;
        this.kind = kind;
    }

    /**
     * Kinds 0, 1 and 3 go to ActionHandler, 2 to QuestResultHandler, and every other value to
     * Function1.
     */
    @Override
    public final void onChanged(Object o){
        switch (kind){
            case 0:
               ((ActionHandler) target).invoke(o);
                break;

            case  1:
                ((ActionHandler) target).invoke(o);
                break;

            case 2:
                ((QuestResultHandler) target).invoke(o);
                break;

            case 3:
                ((ActionHandler) target).invoke(o);
                break;

            default:
                ((Function1) target).invoke(o);
                break;
        }
    }

    @Override
    public final Function1 getFunctionDelegate(){
        // Returns the target itself under every kind; the casts only add a type check.
        switch(kind){
            case 0:
                return (ActionHandler) target;

            case 1:
                return (ActionHandler) target;

            case 2:
                return (QuestResultHandler) target;

            case 3:
                return (ActionHandler) target;

            default:
                return (Function1) target;
        }
    }

    /**
     * Equal only to objects that are both Observer and FunctionAdapter and whose getFunctionDelegate() equals this target.
     * Two adapters of different kind around the same target are equal.
     */
    @Override
    public final boolean equals(Object o){
        // The result follows the target's own equals with the other delegate, and a plain Observer
        // that is not a FunctionAdapter is never equal.
        switch(kind){
            case 0:
                return o instanceof Observer && o instanceof FunctionAdapter
                        ? ((ActionHandler) target).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
            case 1:
                return o instanceof Observer && o instanceof FunctionAdapter
                        ? ((ActionHandler) target).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
            case 2:
                return o instanceof Observer && o instanceof FunctionAdapter
                        ? ((QuestResultHandler) target).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
            case 3:
                return o instanceof Observer && o instanceof FunctionAdapter
                        ? ((ActionHandler) target).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;

            default:
                return o instanceof Observer && o instanceof FunctionAdapter
                        ? ((Function1) target).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the target's hash to match equals, which also compares by target, so adapters equal
        // by target hash alike.
        switch(kind){
            case 0:
                return ((ActionHandler) target).hashCode();
            case 1:
                return ((ActionHandler) target).hashCode();
            case 2:
                return ((QuestResultHandler) target).hashCode();
            case 3:
                return ((ActionHandler) target).hashCode();

            default:
                return ((Function1) target).hashCode();
        }

    }
}
