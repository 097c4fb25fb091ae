/*
 * Cloneable holder for a Glide transition factory, typed by its concrete subclass so that each
 * setter returns that subclass for chaining. Every setter goes through transform, which stores a
 * non-null factory and returns self(). dontTransform restores NoTransition, which is also the
 * default. override wraps a view animation resource, and transitionWith wraps a property animator.
 */
package transition;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewAnimationFactory;
import com.bumptech.glide.request.transition.ViewPropertyAnimationFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

import com.bumptech.glide.util.Preconditions;

public abstract class TransitionOptions<
    CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType>
    implements Cloneable {
  public TransitionFactory<? super TranscodeType> transition = NoTransition.getFactory();

  @SuppressWarnings("unchecked")
  public final CHILD self() {
    // The unchecked cast holds only if each subclass passes itself as CHILD.
    return (CHILD) this;
  }

  @SuppressWarnings("CheckResult")
  @Override
  public final CHILD clone() {
    try {
      // Shallow copy: the copy shares the current factory object with the original.
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      // Not expected in practice, since the class implements Cloneable.
      throw new RuntimeException(e);
    }
  }

  @NonNull
  public final CHILD transform(@NonNull TransitionFactory<? super TranscodeType> transition) {
    this.transition = Preconditions.checkNotNull(transition);
    return self();
  }

  @NonNull
  public final CHILD dontTransform() {
    return transform(NoTransition.getFactory());
  }

  public final TransitionFactory<? super TranscodeType> getTransition() {
    return transition;
  }

  @NonNull
  public final CHILD override(int animationId) {
    return transform(new ViewAnimationFactory<TranscodeType>(animationId));
  }

  @NonNull
  public final CHILD transitionWith(@NonNull ViewPropertyTransition.Animator factory) {
    return transform(new ViewPropertyAnimationFactory<TranscodeType>(factory));
  }
}
