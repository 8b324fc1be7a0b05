package app.quiz2;

import androidx.lifecycle.Observer;

import app.callbacks.ObserverHandler;

/**
 * Wraps one handler as an Observer. kind decides the cast, and a kind that does not match the
 * target's real type throws ClassCastException on first use.
 */
public final class ObserverAdapter implements Observer, L3.e_2 {

    public final K3.l_2 target;

    // Selects which handler type the wrapped target is cast to
    public final int kind;

    public ObserverAdapter(K3.l_2 handler, int kind) {
        this.target = handler;
        this.kind = kind;
    }

    /**
     * Kinds 0, 1 and 3 go to ActionHandler, 2 to QuestResultHandler, and every other value to
     * ObserverHandler.
     */
    @Override
    public final void onChanged(Object o){
        switch (kind){
            case 0:
               ((ActionHandler) target).i(o);
                break;

            case  1:
                ((ActionHandler) target).i(o);
                break;

            case 2:
                ((QuestResultHandler) target).i(o);
                break;

            case 3:
                ((ActionHandler) target).i(o);
                break;

            default:
                ((ObserverHandler) target).i(o);
                break;
        }
    }

    @Override
    public final K3.l_2 a(){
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
                return (ObserverHandler) target;
        }
    }

    /**
     * Equal only to objects that are both Observer and L3.e_2 and whose a() equals this target.
     * Two adapters of different kind around the same target are equal.
     */
    @Override
    public final boolean equals(Object o){
        switch(kind){
            case 0:
                return o instanceof Observer && o instanceof L3.e_2
                        ? ((ActionHandler) target).equals(((L3.e_2) o).a()) : false;
            case 1:
                return o instanceof Observer && o instanceof L3.e_2
                        ? ((ActionHandler) target).equals(((L3.e_2) o).a()) : false;
            case 2:
                return o instanceof Observer && o instanceof L3.e_2
                        ? ((QuestResultHandler) target).equals(((L3.e_2) o).a()) : false;
            case 3:
                return o instanceof Observer && o instanceof L3.e_2
                        ? ((ActionHandler) target).equals(((L3.e_2) o).a()) : false;

            default:
                return o instanceof Observer && o instanceof L3.e_2
                        ? ((ObserverHandler) target).equals(((L3.e_2) o).a()) : false;
        }
    }

    /**
     * Hashes the target alone, matching equals, which also compares only the target.
     */
    @Override
    public final int hashCode() {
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
                return ((ObserverHandler) target).hashCode();
        }

    }
}
