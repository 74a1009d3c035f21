/*
 * Takes its name and hidden flag straight from an hJ spec, then builds three gk values from the
 * spec's three ho properties and stores them as gb fields. All three are appended to the layer's
 * read list in a fixed order, and this object adds itself to each one's onTransact list. Its own
 * asInterface forwards to every entry of listeners in insertion order.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

import app.network.fO;
import app.network.gb;
import app.network.gk;
import app.network.hJ;
import app.network.hL;
import app.network.ho;

public final class CompositeAnimationContent implements fO, gb.d {
   private final String name;
   public final boolean hidden;
   final hJ.e edgeSpec;
   final List<gb.d> listeners = new ArrayList();
   public final gb<?, Float> firstAnimation;
   public final gb<?, Float> secondAnimation;
   public final gb<?, Float> thirdAnimation;

   @Override
   public final void RemoteActionCompatParcelizer(List<fO> before, List<fO> after) {
   }

   @Override
   public final String asBinder() {
      return this.name;
   }

   @Override
   public final void asInterface() {
      // The size is read again on every pass, so a listener appended during the loop is also
      // called in this same pass.
      for(int i = 0; i < this.listeners.size(); ++i) {
         ((gb.d)this.listeners.get(i)).asInterface();
      }

   }

   public CompositeAnimationContent(hL layer, hJ spec) {
      String name = spec.RemoteActionCompatParcelizer;
      this.name = name;
      boolean hidden = spec.asInterface;
      this.hidden = hidden;
      hJ.e edgeSpec = spec.onConnectionSuspended;
      this.edgeSpec = edgeSpec;
      ho property = spec.onTransact;
      this.firstAnimation = new gk(property.onTransact);
      property = spec.asBinder;
      this.secondAnimation = new gk(property.onTransact);
      property = spec.read;
      this.thirdAnimation = new gk(property.onTransact);
      List animations = layer.read;
      animations.add(this.firstAnimation);
      animations = layer.read;
      animations.add(this.secondAnimation);
      animations = layer.read;
      animations.add(this.thirdAnimation);
      // The same instance is added to all three onTransact lists, so it is registered once per
      // value, three times in all.
      this.firstAnimation.onTransact.add(this);
      this.secondAnimation.onTransact.add(this);
      this.thirdAnimation.onTransact.add(this);
   }
}
