/*
 * Holds a single untyped list that serves two roles: a class-keyed registry and an animatable
 * keyframe value. As a registry, findFactory and collectMatches scan the list under the instance's
 * lock. As an animatable value, createAnimation, getKeyframes and isStatic read the same list as
 * keyframes. The list is created by the int constructor or assigned later.
 */
package app.buffer;

import registry.EncoderEntry;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import animation.ValueKeyframeAnimation;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public final class ProviderRegistry implements AnimatableValue {
   public ArrayList items;

   /**
    * Every type value, whether 1, 4 or any other, yields a fresh empty list; type only chooses
    * which branch runs.
    */
   public ProviderRegistry(int type) {
      switch (type) {
         case 1:
            ArrayList typeOneList = new ArrayList();
            this.items = typeOneList;
            break;
         case 4:
            ArrayList typeFourList = new ArrayList();
            this.items = typeFourList;
            break;
         default:
            ArrayList defaultList = new ArrayList();
            this.items = defaultList;
      }

   }

   /**
    * Scans in insertion order and returns the encoder of the first entry whose resourceClass is
    * clazz or a supertype of it, so earlier entries win; returns null when nothing matches.
    */
   public ResourceEncoder findFactory(Class<?> clazz) {
      synchronized (this) {
         int size = this.items.size();
         for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) this.items.get(i);
            if (entry.resourceClass.isAssignableFrom(clazz)) {
               return entry.encoder;
            }
         }
         return null;
      }
   }

   /**
    * If clazz already converts to clazz2, the result is just [clazz2]. Otherwise clazz2 is added
    * once per entry whose fromClass accepts clazz and whose toClass fits clazz2, so two such
    * entries give [clazz2, clazz2] and none gives an empty list.
    */
   public synchronized ArrayList collectMatches(Class<?> clazz, Class<?> clazz2) {
      ArrayList list = new ArrayList();
      if (clazz2.isAssignableFrom(clazz)) {
         list.add(clazz2);
         return list;
      }

      for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.items) {
         if (entry.fromClass.isAssignableFrom(clazz) && clazz2.isAssignableFrom(entry.toClass)) {
            list.add(clazz2);
         }
      }

      return list;
   }

   @Override
   public BaseKeyframeAnimation createAnimation() {
      ArrayList keyframes = this.items;
      // Needs at least one keyframe, because get(0) throws on an empty list; a static first
      // keyframe selects the value animation, otherwise the path animation is built.
      return (BaseKeyframeAnimation)(((Keyframe)keyframes.get(0)).isStatic() ? new ValueKeyframeAnimation(keyframes, 1) : new PathKeyframeAnimation(keyframes));
   }

   @Override
   public List getKeyframes() {
      return this.items;
   }

   @Override
   public boolean isStatic() {
      ArrayList keyframes = this.items;
      // True only for exactly one keyframe that is itself static; the size test runs first, so an
      // empty list returns false without calling get(0).
      return keyframes.size() == 1 && ((Keyframe)keyframes.get(0)).isStatic();
   }

   /**
    * Leaves items null, so it must be assigned before any other method is called.
    */
   public ProviderRegistry() {}
}
