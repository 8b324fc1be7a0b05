/*
 * Snaps the item nearest a configured gravity (centre, top, bottom, start or end) into place after
 * a RecyclerView scroll or fling, building on LinearSnapHelper. findSnapView picks that child
 * through findNearestChild, and calculateDistanceToFinalSnap turns it into the pixel offset still
 * to scroll. For flings, findTargetSnapPosition turns velocity into a count of items through
 * calculateScrollDistance and estimateSnapDistance, then adds that count to the snap view's
 * position. Four OrientationHelper fields are cached and rebuilt whenever the layout manager
 * changes, and the two start helpers also decide whether the custom fling path applies.
 * attachToRecyclerView has to run before a snap view is found, because findSnapView reads the
 * recyclerView field it stores.
 */
package app.quiz2;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;
import androidx.recyclerview.widget.OrientationHelper;

public final class CenterSnapHelper extends LinearSnapHelper {
    /**
     * Passed to each CenteredSmoothScroller built in createScroller.
     */
    public final Context context;
    /**
     * Assigned only in attachToRecyclerView, so it is null until then or after attaching null.
     * findSnapView, findNearestChild and calculateScrollDistance all read it.
     */
    public RecyclerView recyclerView;
    public final int scrollMsPerInch;
    public final int scrollDurationMs;
    // Gravity value: 17 center, 48 top, 80 bottom, 8388611 start, 8388613 end
    public final int gravity;
    /**
     * Set from the default locale's layout direction, and only for start or end gravity. It swaps
     * which edge counts as start in calculateDistanceToFinalSnap and findNearestChild.
     */
    public boolean isRtl;
    public final int maxFlingVelocity;
    /**
     * Pixel bound on each axis for the fling end point computed in calculateScrollDistance. -1
     * means unset.
     */
    public final int flingLimit;
    /**
     * When set, the bound becomes this fraction of the RecyclerView's height, or of its width if
     * only the horizontal start helper exists, and flingLimit is ignored.
     */
    public final float flingScaleFactor;
    /**
     * Cache for the centre offset and the fling count on the horizontal axis, kept apart from
     * horizontalStartHelper.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;
    /**
     * Created by getHorizontalStartHelper. A non-null start helper is what lets
     * calculateScrollDistance take its own path.
     */
    public OrientationHelper horizontalStartHelper;
    public OrientationHelper verticalStartHelper;
    /**
     * Overrides no callbacks. attachToRecyclerView moves it from the previous view to the new one.
     */
    public final RecyclerView.OnScrollListener scrollListener;

    public CenterSnapHelper(Context context) {
        // A value of -1 in both fling fields is the "not set" marker tested in calculateScrollDistance.
        // While both stay -1, it defers to LinearSnapHelper's own.
        this.flingLimit = -1;
        this.flingScaleFactor = -1.0f;
        this.scrollListener = new RecyclerView.OnScrollListener() { };
        // gravity is final and assigned only here, so each instance made by this constructor works
        // in centre mode.
        this.gravity = 17;
        this.context = context;
        this.scrollMsPerInch = 100;
        this.scrollDurationMs = 500;
        // Caps |velocityX| in findTargetSnapPosition before it is turned into an item count.
        this.maxFlingVelocity = 10000;
    }

    /**
     * Returns the offset to whichever of getEndAfterPadding() or getEnd() is nearer to
     * getDecoratedEnd(targetView). Example with getEndAfterPadding()=0 and getEnd()=1000: the
     * midpoint is 500, so an end of 700 gives -300 and an end of 200 gives 200.
     */
    public static int distanceToEnd(View targetView, OrientationHelper helper) {
        int viewEnd = helper.getDecoratedEnd(targetView);
        int containerCenter = helper.getEnd() - (helper.getEnd() - helper.getEndAfterPadding()) / 2;
        if (viewEnd >= containerCenter) {
            return helper.getDecoratedEnd(targetView) - helper.getEnd();
        }
        return viewEnd - helper.getEndAfterPadding();
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView existing = this.recyclerView;
        RecyclerView.OnScrollListener scrollListenerField = this.scrollListener;
        if (existing != null) {
            // Removing it first keeps the single listener from staying registered on the old view
            // after a switch.
            existing.removeOnScrollListener(scrollListenerField);
        }
        // Cleared on the new view before super.attachToRecyclerView runs. A null view only detaches.
        if (recyclerView != null) {
            // SnapHelper refuses to attach, with an IllegalStateException, when the view already
            // has a fling listener, so any earlier one is cleared.
            recyclerView.setOnFlingListener(null);
        }
        int gravityMode = this.gravity;
        // Layout direction matters only when resolving start and end gravity. For centre, top and
        // bottom, isRtl keeps its previous value.
        if (gravityMode == 8388611 || gravityMode == 8388613) {
            this.isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListenerField);
        }
        // Set before super.attachToRecyclerView. calculateScrollDistance checks this field to decide
        // whether its own fling path applies.
        this.recyclerView = recyclerView;
        // The base class adds its scroll listener, registers itself as the fling listener and
        // snaps the current view at once, which calls back into findSnapView and
        // calculateDistanceToFinalSnap.
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int gravityMode = this.gravity;
        // Centre mode works on both axes. Each offset is the child's centre minus the centre of
        // the padded area, and a positive value scrolls forward.
        if (gravityMode == 17) {
            int[] distances = new int[2];

            if (layoutManager.canScrollHorizontally()) {
                OrientationHelper helper = this.horizontalHelper;
                if (helper == null
                        || helper.getLayoutManager() != layoutManager) {
                    // The cache is rebuilt whenever a different layout manager is passed in, so
                    // the helper always measures against the current manager.
                    this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                OrientationHelper hHelper = this.horizontalHelper;
                int viewStart = hHelper.getDecoratedStart(targetView);
                int viewHalf = hHelper.getDecoratedMeasurement(targetView) / 2;
                int parentStart = hHelper.getStartAfterPadding();
                int parentHalf = hHelper.getTotalSpace() / 2;
                // Example: a decorated start of 100 and a width of 200 give a child centre of 200.
                // With start padding 0 and total space 1000 the container centre is 500, so the
                // offset is -300 and the list scrolls back 300 px. Integer halving truncates odd
                // sizes.
                distances[0] = (viewStart + viewHalf) - (parentStart + parentHalf);
            } else {
                distances[0] = 0;
            }

            if (layoutManager.canScrollVertically()) {
                OrientationHelper helper = this.verticalHelper;
                if (helper == null
                        || helper.getLayoutManager() != layoutManager) {
                    this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                OrientationHelper vHelper = this.verticalHelper;
                int viewStartY = vHelper.getDecoratedStart(targetView);
                int viewHalfY = vHelper.getDecoratedMeasurement(targetView) / 2;
                int parentStartY = vHelper.getStartAfterPadding();
                int parentHalfY = vHelper.getTotalSpace() / 2;
                distances[1] = (viewStartY + viewHalfY) - (parentStartY + parentHalfY);
            } else {
                distances[1] = 0;
            }

            return distances;
        }

        int[] distances = new int[2];
        if (!(layoutManager instanceof LinearLayoutManager)) {
            // Any other kind of layout manager gets {0, 0}, meaning no snap movement.
            return distances;
        }

        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
        // Only one axis is set in this branch. A manager that scrolls horizontally never computes the
        // vertical offset.
        if (llm.canScrollHorizontally()) {
            // Start gravity in left-to-right and end gravity in right-to-left both align the
            // child's left edge.
            if ((this.isRtl && gravityMode == 8388613)
                    || (!this.isRtl && gravityMode == 8388611)) {
                OrientationHelper edgeHelper = this.getHorizontalStartHelper(llm);
                int viewStart = edgeHelper.getDecoratedStart(targetView);
                // The threshold is half the start padding. Example with padding 40: a child
                // starting at 30 (30 >= 20) gets 30 - 40 = -10 and sits on the padded edge, while
                // one at 10 gets 10 and sits on the raw edge.
                if (viewStart >= edgeHelper.getStartAfterPadding() / 2) {
                    distances[0] = viewStart - edgeHelper.getStartAfterPadding();
                } else {
                    distances[0] = viewStart;
                }
            } else {
                // Every other horizontal case lines up the right edge through distanceToEnd.
                distances[0] = distanceToEnd(targetView, this.getHorizontalStartHelper(llm));
            }
        } else if (llm.canScrollVertically()) {
            // Only 48 uses the edge rule. Every other vertical gravity, 80 included, uses
            // distanceToEnd.
            if (gravityMode == 48) {
                OrientationHelper edgeHelper = this.getVerticalStartHelper(llm);
                int viewTop = edgeHelper.getDecoratedStart(targetView);
                if (viewTop >= edgeHelper.getStartAfterPadding() / 2) {
                    distances[1] = viewTop - edgeHelper.getStartAfterPadding();
                } else {
                    distances[1] = viewTop;
                }
            } else {
                distances[1] = distanceToEnd(targetView, this.getVerticalStartHelper(llm));
            }
        }

        return distances;
    }

    @Override
    public final int[] calculateScrollDistance(int velocityX, int velocityY) {
        // This fling path needs an attached view and at least one start helper, which
        // findSnapView or calculateDistanceToFinalSnap create.
        if (this.recyclerView != null
                && (this.verticalStartHelper != null || this.horizontalStartHelper != null)) {
            // Both values are copied into locals so the scale-factor branch can overwrite the
            // limit without touching the field.
            int limit = this.flingLimit;
            float scaleFactor = this.flingScaleFactor;
            if (limit != -1 || scaleFactor != -1.0f) {
                // The Scroller is not animated here. fling is used only to work out where a fling
                // from the origin at these velocities would stop within the bounds.
                Scroller scroller = new Scroller(
                        this.recyclerView.getContext(),
                        new DecelerateInterpolator());

                // The scale factor wins over flingLimit, and the vertical start helper wins over
                // the horizontal one when both exist. Example: a height of 1200 and a factor of
                // 0.5 give a limit of 600, so both final coordinates fall within -600 to 600.
                if (scaleFactor != -1.0f) {
                    if (this.verticalStartHelper != null) {
                        int containerHeight = this.recyclerView.getHeight();
                        limit = (int) (containerHeight * scaleFactor);
                    } else if (this.horizontalStartHelper == null) {
                        limit = Integer.MAX_VALUE;
                    } else {
                        int containerWidth = this.recyclerView.getWidth();
                        limit = (int) (containerWidth * scaleFactor);
                    }
                } else if (limit == -1) {
                    limit = Integer.MAX_VALUE;
                }

                // Scroller.fling clamps its final X and Y to the minimum and maximum given, here
                // the same ±limit on both axes.
                scroller.fling(0, 0, velocityX, velocityY,
                        -limit, limit, -limit, limit);

                return new int[]{scroller.getFinalX(), scroller.getFinalY()};
            }
        }
        // Otherwise LinearSnapHelper's own calculation is used.
        return super.calculateScrollDistance(velocityX, velocityY);
    }

    @Override
    public final LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Returns null for managers that are not a ScrollVectorProvider, the same precondition
        // findTargetSnapPosition checks.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        // The smooth scroller receives this helper along with the layout manager and the context.
        return new CenteredSmoothScroller(this, layoutManager, this.context);
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Always passes true, so the end-of-list checks in findNearestChild also apply when the
        // base class looks up a snap view.
        return this.findSnapView(layoutManager, true);
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Only the horizontal velocity is capped, and velocityY reaches estimateSnapDistance
        // unchanged. Example: 15000 becomes 10000 and -12000 becomes -10000, with signum keeping
        // the sign.
        int limitedVelocity = velocityX;
        if (Math.abs(velocityX) > this.maxFlingVelocity) {
            limitedVelocity = this.maxFlingVelocity
                    * Integer.signum(velocityX);
            velocityX = limitedVelocity;
        }

        // -1 is RecyclerView.NO_POSITION, which tells the caller there is no fling target.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }

        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }

        // This is the same checked lookup as findSnapView, so near either end of the list it can
        // return null and end the fling snap here.
        View snapView = this.findSnapView(layoutManager, true);
        if (snapView == null) {
            return -1;
        }

        int currentPosition = layoutManager.getPosition(snapView);
        if (currentPosition == -1) {
            return -1;
        }

        // The vector toward the last item gives the layout's direction. In a reverse layout it
        // points negative, which is why the counts below may be negated.
        PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return -1;
        }

        int deltaX = 0;
        int deltaY = 0;

        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = this.horizontalHelper;
            if (helper == null
                    || helper.getLayoutManager() != layoutManager) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            // Only the horizontal velocity is passed, so the count covers this axis alone.
            deltaX = this.estimateSnapDistance(
                    layoutManager, this.horizontalHelper, velocityX, 0);
            // Flip the step count when the scroll vector to the last item points in the negative direction on that
            // axis.
            if (vectorForEnd.x < 0.0f) {
                deltaX = -deltaX;
            }
        }

        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = this.verticalHelper;
            if (helper == null
                    || helper.getLayoutManager() != layoutManager) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            deltaY = this.estimateSnapDistance(
                    layoutManager, this.verticalHelper, 0, velocityY);
            if (vectorForEnd.y < 0.0f) {
                deltaY = -deltaY;
            }
        }

        // A manager that scrolls vertically uses the vertical count, even if it also scrolls horizontally.
        int delta = layoutManager.canScrollVertically() ? deltaY : deltaX;
        // A fling shorter than half an item rounds to zero steps and gives no target.
        if (delta == 0) {
            return -1;
        }

        // Example: with 10 items, position 8 plus 4 is clamped to 9, and position 3 minus 5 is
        // clamped to 0.
        int targetPosition = currentPosition + delta;
        if (targetPosition < 0) {
            targetPosition = 0;
        }
        if (targetPosition >= itemCount) {
            targetPosition = itemCount - 1;
        }
        return targetPosition;
    }

    /**
     * Turns the fling distance from calculateScrollDistance into a whole number of items, using the average size of
     * the attached children.
     */
    public final int estimateSnapDistance(RecyclerView.LayoutManager layoutManager,
            OrientationHelper helper, int velocityX, int velocityY) {
        // The fling end point comes from calculateScrollDistance, so what gets converted is either
        // the custom bounded result or LinearSnapHelper's.
        int[] flingTarget = this.calculateScrollDistance(velocityX, velocityY);
        int childCount = layoutManager.getChildCount();
        float avgItemSize = 1.0f;
        if (childCount != 0) {
            View firstChild = null;
            View lastChild = null;
            int minPosition = Integer.MAX_VALUE;
            int maxPosition = Integer.MIN_VALUE;

            // Finds the attached children with the lowest and highest adapter positions, skipping
            // any whose position is -1.
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                int childPosition = layoutManager.getPosition(child);
                if (childPosition != -1) {
                    if (childPosition < minPosition) {
                        minPosition = childPosition;
                        firstChild = child;
                    }
                    if (childPosition > maxPosition) {
                        maxPosition = childPosition;
                        lastChild = child;
                    }
                }
            }

            if (firstChild != null && lastChild != null) {
                // Taking the min and max over both children measures the span correctly whichever
                // order they are laid out in, reverse layouts included.
                int start = Math.min(helper.getDecoratedStart(firstChild), helper.getDecoratedStart(lastChild));
                int end = Math.max(helper.getDecoratedEnd(firstChild), helper.getDecoratedEnd(lastChild));
                if (end - start != 0) {
                    int totalSize = end - start;
                    int itemSpan = maxPosition - minPosition + 1;
                    // Example: positions 4 to 7 spanning pixels 0 to 800 give 800 / 4 = 200 px per
                    // item.
                    avgItemSize = 1.0f * totalSize / itemSpan;
                }
            }
        }

        // With no measurable children avgItemSize stays 1, so the count returned below equals the
        // pixel distance.
        if (avgItemSize <= 0.0f) {
            return 0;
        }

        int relevantDistance;
        // The axis with the larger distance is used. On a tie the vertical value is taken.
        if (Math.abs(flingTarget[0]) > Math.abs(flingTarget[1])) {
            relevantDistance = flingTarget[0];
        } else {
            relevantDistance = flingTarget[1];
        }

        float distanceRatio = relevantDistance / avgItemSize;
        // Example: 650 px over 200 px items is 3.25, which rounds to 3. Math.round rounds halves
        // up, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(distanceRatio);
    }

    public final View findSnapView(RecyclerView.LayoutManager layoutManager, boolean checkFirstLast) {
        int gravityMode = this.gravity;
        View snapView = null;

        // Top and bottom are passed on as the start and end codes on the vertical helper. Centre
        // uses the vertical helper whenever the manager cannot scroll horizontally.
        switch (gravityMode) {
            case 17:
                if (layoutManager.canScrollHorizontally()) {
                    OrientationHelper helper =
                            this.getHorizontalStartHelper(layoutManager);
                    snapView = this.findNearestChild(layoutManager, helper, 17, checkFirstLast);
                } else {
                    OrientationHelper helper =
                            this.getVerticalStartHelper(layoutManager);
                    snapView = this.findNearestChild(layoutManager, helper, 17, checkFirstLast);
                }
                break;
            case 48:
                snapView = this.findNearestChild(
                        layoutManager,
                        this.getVerticalStartHelper(layoutManager),
                        8388611,
                        checkFirstLast);
                break;
            case 80:
                snapView = this.findNearestChild(
                        layoutManager,
                        this.getVerticalStartHelper(layoutManager),
                        8388613,
                        checkFirstLast);
                break;
            case 8388611:
                snapView = this.findNearestChild(
                        layoutManager,
                        this.getHorizontalStartHelper(layoutManager),
                        8388611,
                        checkFirstLast);
                break;
            case 8388613:
                snapView = this.findNearestChild(
                        layoutManager,
                        this.getHorizontalStartHelper(layoutManager),
                        8388613,
                        checkFirstLast);
                break;
        }

        // getAbsoluteAdapterPosition runs on the holder of every view found, including lookups made from
        // findSnapView and findTargetSnapPosition.
        if (snapView != null) {
            // The recyclerView field is dereferenced here, so finding a view requires
            // attachToRecyclerView to have stored one.
            RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(snapView);
            if (holder != null) {
                holder.getAbsoluteAdapterPosition();
            }
        }

        return snapView;
    }

    public final View findNearestChild(RecyclerView.LayoutManager layoutManager,
            OrientationHelper helper, int gravityMode, boolean checkFirstLast) {
        int childCount = layoutManager.getChildCount();
        // No children, or a layout manager that is not linear, gives no snap view.
        if (childCount == 0) {
            return null;
        }
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }

        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

        // When isFirstItemGravity holds, return null once the last item is completely visible. Centre
        // gravity also returns null when the first completely visible item has position 0, and other
        // gravities return null only
        // on position 0.
        if (checkFirstLast) {
            boolean isReverse = llm.getReverseLayout();
            int currentGravity = this.gravity;
            boolean isFirstItemGravity =
                    (!isReverse && currentGravity == 8388611) || (isReverse && currentGravity == 8388613) || (!isReverse && currentGravity == 48) || (isReverse && currentGravity == 80);

            if (isFirstItemGravity) {
                // Both positions are read fresh from the manager on each call: the last completely
                // visible item is compared with the last adapter index.
                if (llm.findLastCompletelyVisibleItemPosition() == llm.getItemCount() - 1) {
                    return null;
                }
            } else if (currentGravity == 17) {
                int firstPosition = llm.findFirstCompletelyVisibleItemPosition();
                if (firstPosition == 0 || llm.findLastCompletelyVisibleItemPosition() == llm.getItemCount() - 1) {
                    return null;
                }
            } else {
                int firstPosition = llm.findFirstCompletelyVisibleItemPosition();
                if (firstPosition == 0) {
                    return null;
                }
            }
        }

        RecyclerView parent = this.recyclerView;
        int referenceCenter;
        // Example: with clipToPadding, a start padding of 40 and a total space of 920 give 40 +
        // 460 = 500. Without it, an end of 1000 gives 500.
        if (parent != null && parent.getClipToPadding()) {
            referenceCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            referenceCenter = helper.getEnd() / 2;
        }

        // After RTL resolution, start compares each child's decorated start with 0 and end
        // compares its decorated end with getEnd(). Every other mode compares the child's midpoint
        // with referenceCenter.
        boolean preferStart = (gravityMode == 8388611 && !this.isRtl) || (gravityMode == 8388613 && this.isRtl);
        boolean preferEnd = (gravityMode == 8388611 && this.isRtl) || (gravityMode == 8388613 && !this.isRtl);

        int minDistance = Integer.MAX_VALUE;
        View closestChild = null;

        for (int index = 0; index < llm.getChildCount(); index++) {
            View child = llm.getChildAt(index);
            int absDistance;
            if (preferStart) {
                absDistance = Math.abs(helper.getDecoratedStart(child));
            } else if (preferEnd) {
                absDistance = Math.abs(helper.getDecoratedEnd(child) - helper.getEnd());
            } else {
                absDistance = Math.abs(
                        helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2 - referenceCenter);
            }

            // The strict comparison keeps the earliest child when two distances tie.
            if (absDistance < minDistance) {
                minDistance = absDistance;
                closestChild = child;
            }
        }

        return closestChild;
    }

    /**
     * Creates the helper when it is missing or was built for another manager. The stored field is
     * what calculateScrollDistance tests.
     */
    public final OrientationHelper getHorizontalStartHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.horizontalStartHelper;
        if (helper == null
                || helper.getLayoutManager() != layoutManager) {
            this.horizontalStartHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalStartHelper;
    }

    /**
     * Vertical counterpart. When both start helpers exist, calculateScrollDistance prefers this
     * one and uses the view's height.
     */
    public final OrientationHelper getVerticalStartHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.verticalStartHelper;
        if (helper == null
                || helper.getLayoutManager() != layoutManager) {
            this.verticalStartHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return this.verticalStartHelper;
    }
}
