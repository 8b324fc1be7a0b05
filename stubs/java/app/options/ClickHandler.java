package app.options;

/** The back-button lambda group (cards.ClickAction) under the name the start-quiz screen uses. */
public class ClickHandler extends cards.ClickAction {
    public ClickHandler(int kind, Object owner) {
        super(kind, owner);
    }
}
