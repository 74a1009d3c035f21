/*
 * Item animator for the prediction list that adds two entry styles to DefaultItemAnimator's
 * handling. animateAdd hides each new row and queues it for a slide or a plain fade, depending on
 * the holder's shouldAnimate flag. runPendingAnimations hands the fades to the default add
 * animation and starts each slide itself, staggered by row position, tracking it in slideInRunning
 * until AddAnimatorListener reports its end. isRunning counts all three lists, so the finished
 * signals sent here fire only when every queue is empty.
 */
package app.network;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PredictionItemAnimator extends DefaultItemAnimator
{
    /**
     * Distance in pixels above its final place from which a sliding row starts.
     */
    private final int slideDistance;
    /**
     * Holders queued by animateAdd for a slide, which has not started until runPendingAnimations
     * runs.
     */
    private final List slideInPending = new ArrayList();
    /**
     * Holders queued for the default fade-in, kept here until runPendingAnimations passes them to
     * the superclass.
     */
    private final List fadeInPending = new ArrayList();
    /**
     * Slides currently started. The field is package-visible because AddAnimatorListener removes
     * its holder when the slide ends.
     */
    final List slideInRunning = new ArrayList();
    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder viewholder)
    {
        try
        {
            // Settles any earlier animation or queue entry for this holder first, so it never sits
            // in two lists at once.
            endAnimation(viewholder);
            viewholder.itemView.setAlpha(0.0F);
            // Only PredictionRowViewHolder carries the adapter's flag shown in this code; any
            // other holder is cast to PredictionViewHolder.
            if (viewholder instanceof PredictionRowViewHolder)
            {
                if (((PredictionRowViewHolder)viewholder).shouldAnimate)
                {
                    slideInPending.add(viewholder);
                } else
                {
                    fadeInPending.add(viewholder);
                }
            } else
            if (((PredictionViewHolder)viewholder).shouldAnimate)
            {
                slideInPending.add(viewholder);
            } else
            {
                fadeInPending.add(viewholder);
            }
            // Returning true asks RecyclerView to call runPendingAnimations later, when the queued
            // work actually starts.
            return true;
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder viewholder)
    {
        try
        {
            super.endAnimation(viewholder);
            // A slide or fade that had not started is jumped to its final state and reported
            // finished, so RecyclerView does not wait on it.
            if (slideInPending.remove(viewholder))
            {
                viewholder.itemView.setAlpha(1.0F);
                viewholder.itemView.setTranslationY(0.0F);
                dispatchAddFinished(viewholder);
            }
            if (fadeInPending.remove(viewholder))
            {
                viewholder.itemView.setAlpha(1.0F);
                dispatchAddFinished(viewholder);
            }
            // Checked after the removals, so ending the last pending row sends the overall
            // finished signal.
            if (!isRunning())
            {
                dispatchAnimationsFinished();
            }
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final void endAnimations()
    {
        try
        {
            List list = slideInPending;
            // Walking from the end means remove(i) never shifts an entry that has not been visited
            // yet.
            for (int i = -1 + list.size(); i >= 0; i--)
            {
                RecyclerView.ViewHolder viewholder = (RecyclerView.ViewHolder)list.get(i);
                viewholder.itemView.setAlpha(1.0F);
                viewholder.itemView.setTranslationY(0.0F);
                dispatchAddFinished(viewholder);
                list.remove(i);
            }

            List list2 = fadeInPending;
            // Fades that were queued but not yet handed to the default animation are finished
            // here as well.
            for (int k = -1 + list2.size(); k >= 0; k--)
            {
                RecyclerView.ViewHolder viewholder1 = (RecyclerView.ViewHolder)list2.get(k);
                viewholder1.itemView.setAlpha(1.0F);
                dispatchAddFinished(viewholder1);
                list2.remove(k);
            }

            // A cancel may lead AddAnimatorListener to remove its holder from slideInRunning;
            // walking backward keeps such a removal from skipping an entry.
            List list1 = slideInRunning;
            for (int j = -1 + list1.size(); j >= 0; j--)
            {
                ((RecyclerView.ViewHolder)list1.get(j)).itemView.animate().cancel();
            }

            // Called last, so the default animator also ends its own adds, including fades already
            // passed to it.
            super.endAnimations();
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final boolean isRunning()
    {
        try
        {
            // RecyclerView waits while any queued or running slide or fade exists, not only the
            // default animator's work.
            return super.isRunning() || !fadeInPending.isEmpty() || !slideInPending.isEmpty() || !slideInRunning.isEmpty();
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final void runPendingAnimations()
    {
        try
        {
            List list = fadeInPending;
            // Each fade becomes a normal DefaultItemAnimator add, run by the superclass call
            // below.
            for (Iterator iterator = list.iterator(); iterator.hasNext(); super.animateAdd((RecyclerView.ViewHolder)iterator.next()))
            {
            }
            // Cleared so the same holders are not handed over twice on the next pass.
            list.clear();
            super.runPendingAnimations();
            List list1 = slideInPending;
            if (!list1.isEmpty())
            {
                // Works on a copy and clears the queue first, so endAnimation or isRunning during
                // startup no longer sees these holders as pending.
                ArrayList arraylist = new ArrayList(list1);
                slideInPending.clear();
                java.util.Iterator iterator1 = arraylist.iterator();
                while (iterator1.hasNext()) 
                {
                    RecyclerView.ViewHolder viewholder = (RecyclerView.ViewHolder)iterator1.next();
                    View view = viewholder.itemView;
                    // Registered before starting, so isRunning stays true through the start delay.
                    slideInRunning.add(viewholder);
                    // The delay is the move duration plus 67 ms per layout position. With a 250 ms
                    // move duration, the row at position 3 waits 250 + 67 × 3 = 451 ms before its
                    // 133 ms slide.
                    long l = getMoveDuration();
                    long l1 = viewholder.getLayoutPosition();
                    view.setTranslationY(-slideDistance);
                    view.setAlpha(0.0F);
                    ViewPropertyAnimator viewpropertyanimator = view.animate();
                    // Drops any earlier animation on this view's shared property animator before
                    // the slide is configured.
                    viewpropertyanimator.cancel();
                    // each row starts a little later than the one above it
                    viewpropertyanimator.translationY(0.0F).alpha(1.0F).setDuration(133L).setInterpolator(new FastOutSlowInInterpolator()).setStartDelay(l + 67L * l1);
                    viewpropertyanimator.setListener(new AddAnimatorListener(this, view, viewholder, viewpropertyanimator)).start();
                }
            }
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    public PredictionItemAnimator(Resources resources)
    {
        // The drop distance comes from a dimension resource, converted to whole pixels.
        slideDistance = resources.getDimensionPixelSize(ResourceIds.Dimens.places_autocomplete_vertical_dropdown);
    }
}
