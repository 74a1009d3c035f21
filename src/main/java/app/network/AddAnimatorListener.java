/*
 * Runs alongside one row's slide-in ViewPropertyAnimator and reports the add animation's start and
 * end back to PredictionItemAnimator. If the slide is cancelled, the row is put back fully visible
 * and in place. When the slide ends, the listener detaches itself, finishes the holder and lets
 * the animator signal completion once nothing else is running.
 */
package app.network;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

final class AddAnimatorListener extends AnimatorListenerAdapter
{
    private PredictionItemAnimator itemAnimator;
    private View itemView;
    private ViewPropertyAnimator propertyAnimator;
    private RecyclerView.ViewHolder viewHolder;
    @Override
    public final void onAnimationCancel(Animator animator)
    {
        try
        {
            View view = itemView;
            // Cancelling leaves the row where the animation stopped, so it is forced to full
            // opacity and zero offset to avoid a half-faded, shifted row.
            view.setAlpha(1.0F);
            view.setTranslationY(0.0F);
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        try
        {
            // Detaching stops this listener from firing again on later animations that reuse the
            // view's shared property animator.
            propertyAnimator.setListener(null);
            itemAnimator.dispatchAddFinished(viewHolder);
            itemAnimator.slideInRunning.remove(viewHolder);
            // The holder is removed first so isRunning no longer counts it; otherwise the last
            // slide would never trigger the finished signal.
            if (!itemAnimator.isRunning())
            {
                itemAnimator.dispatchAnimationsFinished();
            }
            // The staggered delay would otherwise stick to the view's property animator and delay
            // its next animation.
            propertyAnimator.setStartDelay(0L);
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
        try
        {
            // The view is already transparent from setup; RecyclerView is told the add has begun
            // only once the start delay has passed.
            itemView.setAlpha(0.0F);
            itemAnimator.dispatchAddStarting(viewHolder);
        }
        catch (Error | RuntimeException e)
        {
            ErrorReporter.report(e);
            throw e;
        }
    }

    AddAnimatorListener(PredictionItemAnimator predictionitemanimator, View view, RecyclerView.ViewHolder viewholder, ViewPropertyAnimator viewpropertyanimator)
    {
        itemView = view;
        viewHolder = viewholder;
        propertyAnimator = viewpropertyanimator;
        itemAnimator = Objects.requireNonNull(predictionitemanimator);
    }

}
