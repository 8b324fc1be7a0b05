/*
 * Tells DiffUtil when two list entries are the same item and when their shown content is
 * unchanged. DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame accepted.
 */
package app.quiz2;

import com.dalvelix.medat2go.Rank;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item type depends on kind: 0 means String, 1 means Flashcard4, anything else means Rank.
 * Items of another type make the casts throw ClassCastException.
 */
public final class ListDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;
    public ListDiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * For cards, only front, priority and starred are compared. Changes to back, subject, category
     * or tag therefore still count as equal here.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0: {
                return ((String) oldItem).equals((String) newItem);
            }
            case 1: {
                Flashcard4 oldCard = (Flashcard4) oldItem;
                Flashcard4 newCard = (Flashcard4) newItem;
                // areEqual is null-safe, so two null fronts count as equal; priority and starred
                // are compared with ==. For example, the same front and priority with starred
                // flipped gives false, so the row is rebound.
                return Intrinsics.areEqual(oldCard.front, newCard.front) && oldCard.priority == newCard.priority && oldCard.starred == newCard.starred;
            }
            default: {
                Rank oldRank = (Rank) oldItem;
                Rank newRank = (Rank) newItem;
                // For example, a rank with the same nick but a changed score is the same item with
                // new contents, so DiffUtil updates that row instead of removing and inserting it.
                return Intrinsics.areEqual(oldRank.getNick(), newRank.getNick()) && Intrinsics.areEqual(oldRank.getScore(), newRank.getScore()) && Intrinsics.areEqual(oldRank.getRang(), newRank.getRang());
            }
        }
    }

    /**
     * This compares identity only: cards by cardId, ranks by nick. Strings are compared by value
     * in both methods.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0: {
                return ((String) oldItem).equals((String) newItem);
            }
            case 1: {
                Flashcard4 oldCard = (Flashcard4) oldItem;
                Flashcard4 newCard = (Flashcard4) newItem;
                // A card whose front changes keeps its cardId, so it is reported as changed rather
                // than replaced.
                return oldCard.cardId == newCard.cardId;
            }
            default: {
                Rank oldRank = (Rank) oldItem;
                Rank newRank = (Rank) newItem;
                return Intrinsics.areEqual(oldRank.getNick(), newRank.getNick());
            }
        }
    }
}
