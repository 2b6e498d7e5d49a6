/*
 * Mutable holder for a render size and the pixel, ball, frame and logo shapes.
 */
package app.render;

import shapes.BallShape;
import shapes.FrameShape;
import shapes.LogoShape;
import shapes.PixelShape;

public final class PixelStyle {
   public float size;
   public PixelShape pixelShape;
   public BallShape ballShape;
   public FrameShape frameShape;
   public LogoShape logoShape;
}
