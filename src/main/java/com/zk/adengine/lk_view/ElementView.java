/*
 * Lays out and draws one XML-described element as an Android FrameLayout whose position, size,
 * pivot, rotation, alpha and visibility come from Expression objects built from tag attributes.
 * parseAttributes must run before most other methods, since nearly every setter reads the x, y,
 * width, height and rotation expressions it creates. Property changes arrive by name through
 * setPropertyValue, are dispatched via the propertySetters map, and end in the overridden View
 * setters, which add this element's offsets and the parent group's absolute values. Computed
 * sizes, positions and visibility are published back to the engine with postVariable. Child
 * animation tags are parsed into Animation objects that are started, resumed and stopped as the
 * element's visibility changes, and an optional drag listener moves the element within a
 * rectangle.
 */
package com.zk.adengine.lk_view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.zk.adengine.lk_animation.Animation;
import com.zk.adengine.lk_animation.AlphaAnimation;
import com.zk.adengine.lk_animation.PositionAnimation;
import com.zk.adengine.lk_animation.RotationAnimation;
import com.zk.adengine.lk_animation.SizeAnimation;
import com.zk.adengine.lk_animation.SourcesAnimation;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.LockScreenEngine;
import com.zk.adengine.lk_sdk.interfaces.ActionTarget;
import com.zk.adengine.lk_sdk.interfaces.AdElement;
import com.zk.adengine.lk_sdk.interfaces.Callback2;
import com.zk.adengine.lk_sdk.interfaces.ClickableElement;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class ElementView extends FrameLayout implements Expression.ExpressionListener, AdElement, ActionTarget {
   /**
    * Multiplier from the active attribute; it is multiplied into the visibility product, so zero
    * hides the element whatever its visibility expression says.
    */
   public float activeFactor;
   public Expression alphaExpression;
   /**
    * Current alpha on a 0..1 scale, derived by applyAlpha from a 0..255 input.
    */
   public float alphaFactor;
   public String alignHorizontal;
   /**
    * Amount subtracted from x by setTranslationX so the element can be anchored by its left edge,
    * centre or right edge; applyWidth sets it.
    */
   public float alignOffsetX;
   public float alignOffsetY;
   public String alignVertical;
   public ArrayList<Animation> animations;
   public HashMap<String, Callback2<String, Animation>> animationFactories;
   public Rect bounds;
   /**
    * Stays at its default of zero unless the category attribute is absent, in which case
    * parseAttributes sets it to 1; setVisibility multiplies it into the final visibility.
    */
   public int categoryMultiplier;
   public GroupElement parentGroup;
   public Expression pivotXExpression;
   public Expression pivotYExpression;
   /**
    * Drag position and finger position captured on pointer down; onPointerMove measures movement
    * relative to these.
    */
   public float dragOriginX;
   public float dragOriginY;
   public float touchDownX;
   public float touchDownY;
   public LockScreenEngine engineContext;
   public Expression heightExpression;
   /**
    * Extra alpha on a 0..255 scale, multiplied with alphaFactor; the constructor sets it to 255 so
    * it has no effect by default.
    */
   public float extraAlpha;
   public float extraRotation;
   public float extraRotationX;
   public float extraRotationY;
   /**
    * Drag displacement added to translation by setTranslationX/Y; setPivot writes it and
    * setMoveEnabled(0) resets it to zero.
    */
   public float positionX;
   public float positionY;
   public Expression rotationExpression;
   public Expression rotationXExpression;
   public Expression rotationYExpression;
   /**
    * Offset set through setOffset and added to the translation alongside positionX/positionY.
    */
   public float offsetX;
   public float offsetY;
   public String elementName;
   /**
    * Becomes true after the first onMeasure; until then remeasure does nothing.
    */
   public boolean measured;
   /**
    * Maps a property name to the code that applies a new float value; filled by
    * initPropertySetters and read by setPropertyValue.
    */
   public HashMap<String, Callback2<Float, Void>> propertySetters;
   public Expression visibilityExpression;
   public float visibilityValue;
   public Expression widthExpression;
   public Expression xExpression;
   public Expression yExpression;
   /**
    * Drag limits read from the moveRect attribute; onPointerMove applies them only when
    * moveLimited is true.
    */
   public float moveMinX;
   public float moveMinY;
   public float moveMaxX;
   public float moveMaxY;
   public boolean moveLimited;
   public ClickableElement moveListener;

   // Setter methods for property setters
   private static void setHeightProperty(ElementView view, float value) {
      view.applyHeight(value);
   }

   private static void setWidthProperty(ElementView view, float value) {
      view.applyWidth(value);
   }

   private static void setXProperty(ElementView view, float value) {
      view.applyX(value);
   }

   private static void setYProperty(ElementView view, float value) {
      view.applyY(value);
   }

   private void applyAlpha(float alpha) {
      // Clamps to 0..255 and rescales to 0..1; for example 128 gives about 0.502 and 300 clamps to
      // 1.0, and extraAlpha 255 then leaves that value unchanged.
      this.alphaFactor = Math.max(0.0F, Math.min(alpha, 255.0F)) / 255.0F;
      this.setAlpha(this.alphaFactor * this.extraAlpha / 255.0F);
   }

   public final void applyHeight(float height) {
      // Alignment handling
      if (this.alignVertical != null) {
         // center anchors at half the height, top at zero, and any other value at the full height;
         // for example height 200 with center gives 100, so the element is drawn 100 px above its
         // y.
         this.alignOffsetY = (new Callback2<Float, Float>() {
            @Override
            public Float call(Float value) {
               if (ElementView.this.alignVertical.equals("center")) {
                  return value / 2.0F;
               } else {
                  return ElementView.this.alignVertical.equals("top") ? 0.0F : value;
               }
            }
         }).call(height);
         // Reapplies y so that the new alignOffsetY takes effect immediately.
         this.setTranslationY(this.yExpression.getValue());
         // The pivot follows the anchor only while pivotYExpression's listener field is null.
         if (this.pivotYExpression != null && this.pivotYExpression.listener == null) {
            this.pivotYExpression.setValue(this.alignOffsetY);
         }
      }

      // Engine context updates
      if (this.elementName != null) {
         if (this instanceof ImageElement || this instanceof NumberElement) {
            // Publishes the size in unscaled units; height 300 with scale 1.5 posts the string
            // 200.0.
            this.engineContext.postVariable(this.elementName + ".bmp_height", height / this.engineContext.scale + "");
         }
         this.engineContext.postVariable(this.elementName + ".actual_h", height / this.engineContext.scale + "");
      }

      // Bounds the view
      if (this.widthExpression != null && this.heightExpression != null) {
         this.bounds.set(0, 0, (int)this.widthExpression.getValue(), (int)this.heightExpression.getValue());
         this.remeasure();
         this.invalidate();
      }
   }

   // Special visibility setter
   public final void setVisibilityValue(float value) {
      this.visibilityValue = value;
      this.setVisibility(value);
   }

   public final void applyWidth(float width) {
      // Alignment handling
      if (this.alignHorizontal != null) {
         // center anchors at half the width, left at zero, and any other value at the full width,
         // mirroring applyHeight.
         this.alignOffsetX = (new Callback2<Float, Float>() {
            @Override
            public Float call(Float value) {
               if (ElementView.this.alignHorizontal.equals("center")) {
                  return value / 2.0F;
               } else {
                  return ElementView.this.alignHorizontal.equals("left") ? 0.0F : value;
               }
            }
         }).call(width);
         // Reapplies x so that the new alignOffsetX takes effect immediately.
         this.setTranslationX(this.xExpression.getValue());

         if (this.pivotXExpression != null && this.pivotXExpression.listener == null) {
            this.pivotXExpression.setValue(this.alignOffsetX);
         }
      }

      // Engine context updates
      if (this.elementName != null) {
         if (this instanceof ImageElement || this instanceof NumberElement) {
            this.engineContext.postVariable(this.elementName + ".bmp_width", width / this.engineContext.scale + "");
         }
         this.engineContext.postVariable(this.elementName + ".actual_w", width / this.engineContext.scale + "");
      }

      // Bounds the view
      if (this.widthExpression != null && this.heightExpression != null) {
         this.bounds.set(0, 0, (int)this.widthExpression.getValue(), (int)this.heightExpression.getValue());
         this.remeasure();
         this.invalidate();
      }
   }

   public final void applyX(float x) {
      this.setTranslationX(x);
      if (this.elementName != null) {
         // Posts the view's translation after setTranslationX has adjusted it, so the value
         // includes the alignment, drag offset and parent position, divided by the engine scale.
         this.engineContext.postVariable(this.elementName + ".actual_x", this.getTranslationX() / this.engineContext.scale + "");
      }
   }

   public final void applyY(float y) {
      this.setTranslationY(y);
      if (this.elementName != null) {
         this.engineContext.postVariable(this.elementName + ".actual_y", this.getTranslationY() / this.engineContext.scale + "");
      }
   }

   /**
    * True only when a parent group exists and reports itself clipped; in that case measuring uses
    * the group's size.
    */
   public final boolean hasActiveParentGroup() {
      return this.parentGroup != null && this.parentGroup.isClipped();
   }

   /**
    * Forces a synchronous measure and layout at the current size so the new size shows without
    * waiting for a parent layout pass; it returns without effect until onMeasure has set measured.
    */
   public void remeasure() {
      if (this.measured) {
         int oldWidth;
         int oldHeight;

         // Determine measurement specs
         if (this.isFixedSize() || this.hasActiveParentGroup()) {
            // Both this branch and onMeasure read parentGroup directly, so a fixed-size element
            // needs a parent group.
            oldWidth = MeasureSpec.makeMeasureSpec((int)this.parentGroup.getGroupWidth(), MeasureSpec.EXACTLY);
            oldHeight = MeasureSpec.makeMeasureSpec((int)this.parentGroup.getGroupHeight(), MeasureSpec.EXACTLY);
         } else {
            oldWidth = MeasureSpec.makeMeasureSpec((int)this.widthExpression.getValue(), MeasureSpec.EXACTLY);
            oldHeight = MeasureSpec.makeMeasureSpec((int)this.heightExpression.getValue(), MeasureSpec.EXACTLY);
         }

         // Re-measure and re-layout
         this.forceLayout();
         this.measure(oldWidth, oldHeight);
         this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
      }
   }

   // Property setters initialization
   private void initPropertySetters() {
      // Each setter ends in an overridden View method, so group offsets and extra values are added
      // there, not here.
      this.propertySetters = new HashMap<String, Callback2<Float, Void>>();
      this.propertySetters.put("x", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.setXProperty(ElementView.this, value);
            return null;
         }
      });
      this.propertySetters.put("y", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.setYProperty(ElementView.this, value);
            return null;
         }
      });
      this.propertySetters.put("width", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.setWidthProperty(ElementView.this, value);
            return null;
         }
      });
      this.propertySetters.put("height", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.setHeightProperty(ElementView.this, value);
            return null;
         }
      });
      this.propertySetters.put("pivotX", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.this.setPivotX(value);
            return null;
         }
      });
      this.propertySetters.put("pivotY", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.this.setPivotY(value);
            return null;
         }
      });
      this.propertySetters.put("rotation", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            // The extra rotation is added here, and the overridden setRotation then adds the
            // parent's absolute rotation.
            ElementView.this.setRotation(value + ElementView.this.extraRotation);
            return null;
         }
      });
      this.propertySetters.put("rotationX", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.this.setRotationX(value + ElementView.this.extraRotationX);
            return null;
         }
      });
      this.propertySetters.put("rotationY", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.this.setRotationY(value + ElementView.this.extraRotationY);
            return null;
         }
      });
      this.propertySetters.put("alpha", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.this.applyAlpha(value);
            return null;
         }
      });
      this.propertySetters.put("visibility", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            ElementView.this.setVisibilityValue(value);
            return null;
         }
      });
      this.propertySetters.put("enableMove", new Callback2<Float, Void>() {
         @Override
         public Void call(Float value) {
            // Any nonzero value registers the drag listener with the engine, and zero removes it.
            ElementView.this.setMoveEnabled(value);
            return null;
         }
      });
   }

   // Animation factories initialization
   private void initAnimationFactories() {
      // Keys are XML tag names; parseUntilTag passes each start tag to createAnimation, which
      // looks up its factory here.
      this.animationFactories = new HashMap<String, Callback2<String, Animation>>();
      this.animationFactories.put("PositionAnimation", new Callback2<String, Animation>() {
         @Override
         public Animation call(String type) {
            return new PositionAnimation(ElementView.this);
         }
      });
      this.animationFactories.put("AlphaAnimation", new Callback2<String, Animation>() {
         @Override
         public Animation call(String type) {
            return new AlphaAnimation(ElementView.this);
         }
      });
      this.animationFactories.put("SizeAnimation", new Callback2<String, Animation>() {
         @Override
         public Animation call(String type) {
            return new SizeAnimation(ElementView.this);
         }
      });
      this.animationFactories.put("RotationAnimation", new Callback2<String, Animation>() {
         @Override
         public Animation call(String type) {
            return new RotationAnimation(ElementView.this);
         }
      });
      this.animationFactories.put("SourcesAnimation", new Callback2<String, Animation>() {
         @Override
         public Animation call(String type) {
            // The cast requires this element to be an ImageElement; on any other element it throws
            // ClassCastException.
            return new SourcesAnimation((ImageElement)ElementView.this);
         }
      });
   }

   public final Animation createAnimation(XmlPullParser parser) {
      // Returns null for unknown tag names; a recognised tag whose parse fails is still returned
      // but is not registered with the engine or added to animations.
      String name = parser.getName();
      Animation animation = name != null && this.animationFactories.get(name) != null
         ? this.animationFactories.get(name).call(name)
         : null;
      
      if (animation != null && animation.parse(parser)) {
         // Locks on this because startAnimation, show and hide iterate the same list under the
         // same lock.
         synchronized (this) {
            this.engineContext.addAnimation(animation);
            this.animations.add(animation);
         }
      }
      return animation;
   }

   @Override
   public void setPropertyValue(String propertyName, float value) {
      if (propertyName == null) {
         return;
      }
      // Unknown names are silently ignored.
      Callback2<Float, Void> setter = this.propertySetters.get(propertyName);
      if (setter != null) {
         setter.call(value);
      }
   }

   @Override
   public void setPosition(float x, float y) {
      // Sets scale as the ratio to the natural size: x 50 with width 100 gives scaleX 0.5.
      // Exceptions, such as from a missing expression, are swallowed and the scale stays as it
      // was.
      try {
         this.setScaleX(x / this.widthExpression.getValue());
         this.setScaleY(y / this.heightExpression.getValue());
      } catch (Exception e) {
      }
   }

   @Override
   public void setOffset(float width, float height) {
      // Stores the offsets, then reapplies x and y through the overridden translation setters so
      // the new offsets are included.
      this.offsetX = width;
      this.offsetY = height;
      this.setTranslationX(this.xExpression.getValue());
      this.setTranslationY(this.yExpression.getValue());
   }

   @Override
   public void setPivot(float x, float y) {
      // Stores the drag displacement; the translation setters add it to the expression values.
      this.positionX = x;
      this.positionY = y;
      this.setTranslationX(this.xExpression.getValue());
      this.setTranslationY(this.yExpression.getValue());
   }

   public String valueOrDefault(Expression expr, String defaultValue) {
      // Returns the expression's source text, not its evaluated value.
      return expr != null ? expr.text : defaultValue;
   }

   public void setSize(int width, int height) {
      this.widthExpression.setValue(width);
      this.heightExpression.setValue(height);
   }

   /**
    * Consumes parser events until endTagName closes, treating recognised animation start tags as
    * children. A Mask start tag or a matching end tag resumes animations when the view is VISIBLE
    * and returns true, and a Paint start tag returns true without resuming. Other tags are
    * skipped. Reaching END_DOCUMENT, or any Throwable such as an ImageElement cast failure,
    * returns false.
    */
   public boolean parseUntilTag(XmlPullParser parser, String endTagName) {
      try {
         int eventType;
         while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
               case XmlPullParser.START_TAG:
                  if (this.createAnimation(parser) != null) {
                     continue;
                  }
                  
                  if (parser.getName().equals("Mask")) {
                     if (this.getVisibility() == VISIBLE) {
                        this.show();
                     }
                     return true;
                  }
                  
                  if (parser.getName().equals("Paint")) {
                     return true;
                  }
                  break;

               case XmlPullParser.END_TAG:
                  if (parser.getName().equals(endTagName)) {
                     if (this.getVisibility() == VISIBLE) {
                        this.show();
                     }
                     return true;
                  }
                  break;
            }
         }
      } catch (Throwable t) {
         t.printStackTrace();
      }
      return false;
   }

   public final void setMoveEnabled(float value) {
      if (value == 0.0F) {
         // Resetting the displacement puts the element back at its expression position.
         this.engineContext.clickables.remove(this.moveListener);
         this.setPivot(0.0F, 0.0F);
      } else if (!this.engineContext.clickables.contains(this.moveListener)) {
         this.engineContext.clickables.add(this.moveListener);
      }
   }

   private void parseMoveRect(XmlPullParser parser) {
      // Evaluated once here to decide whether dragging starts enabled; later changes reach
      // setMoveEnabled through the enableMove property setter.
      Expression enableMoveExpr = new Expression(this.engineContext, "enableMove", 
            parser.getAttributeValue(null, "enableMove"), 0.0F, this, false);
            
      // The drag listener is always created, and registered only when enableMove is nonzero at parse time.
      {
         String moveRect = parser.getAttributeValue(null, "moveRect");
         if (moveRect != null) {
            this.moveLimited = true;
            // Expects four comma-separated numbers in the order minX,minY,maxX,maxY, for example
            // 0,0,100,200.
            String[] coords = moveRect.split(",");
            this.moveMinX = Float.parseFloat(coords[0]);
            this.moveMinY = Float.parseFloat(coords[1]);
            this.moveMaxX = Float.parseFloat(coords[2]);
            this.moveMaxY = Float.parseFloat(coords[3]);
         }

         this.moveListener = new ClickableElement() {
            @Override
            public void recycle() {}

            @Override
            public boolean containsPoint(float x, float y) {
               // Hit test against the translated box using strict comparisons, so points exactly
               // on an edge do not count; the translation already includes any parent offset.
               return x > ElementView.this.getTranslationX() && 
                      x < ElementView.this.getTranslationX() + ElementView.this.widthExpression.getValue() &&
                      y > ElementView.this.getTranslationY() && 
                      y < ElementView.this.getTranslationY() + ElementView.this.heightExpression.getValue();
            }

            @Override
            public boolean isSourceReady() { return false; }

            @Override
            public void onPointerCancel(float x, float y) {}

            @Override
            public void onPointerDown(float x, float y) {
               // Captures the start point so each move is measured from the touch-down position
               // rather than accumulated step by step.
               ElementView.this.dragOriginX = ElementView.this.positionX;
               ElementView.this.dragOriginY = ElementView.this.positionY;
               ElementView.this.touchDownX = x;
               ElementView.this.touchDownY = y;
            }

            @Override
            public void onPointerMove(float x, float y) {
               // Example: drag origin 10, touch down at 100, pointer at 140 gives 50; with
               // moveRect 0,0,40,40 it clamps to 40.
               float newX = ElementView.this.dragOriginX + x - ElementView.this.touchDownX;
               float newY = ElementView.this.dragOriginY + y - ElementView.this.touchDownY;

               if (ElementView.this.moveLimited) {
                  newX = Math.max(newX, ElementView.this.moveMinX);
                  newX = Math.min(newX, ElementView.this.moveMaxX);
                  newY = Math.max(newY, ElementView.this.moveMinY);
                  newY = Math.min(newY, ElementView.this.moveMaxY);
               }

               ElementView.this.setPivot(newX, newY);
            }

            @Override
            public void onPointerUp(float x, float y) {}

            @Override
            public void release() {}
         };

         if (enableMoveExpr.getValue() != 0.0F) {
            this.engineContext.clickables.add(this.moveListener);
         }
      }
   }

   public boolean parseAttributes(XmlPullParser parser) {
      this.elementName = parser.getAttributeValue(null, "name");

      // Position expressions default to 0 and receive this element as their listener.
      this.xExpression = new Expression(this.engineContext, "x", parser.getAttributeValue(null, "x"), 0.0F, this, true);
      this.yExpression = new Expression(this.engineContext, "y", parser.getAttributeValue(null, "y"), 0.0F, this, true);
      
      this.alignHorizontal = parser.getAttributeValue(null, "align");
      this.alignVertical = parser.getAttributeValue(null, "alignV");

      // The short attribute name takes precedence over the long one; the same pattern covers pivot
      // (pivotX or centerX) and rotation (rotation or angle).
      String widthAttr = parser.getAttributeValue(null, "w");
      if (widthAttr == null) widthAttr = parser.getAttributeValue(null, "width");
      
      this.widthExpression = new Expression(this.engineContext, "width", widthAttr, 0.0F, null, true);
      this.widthExpression.setListener(this);

      String heightAttr = parser.getAttributeValue(null, "h");
      if (heightAttr == null) heightAttr = parser.getAttributeValue(null, "height");
      
      this.heightExpression = new Expression(this.engineContext, "height", heightAttr, 0.0F, null, true);
      this.heightExpression.setListener(this);

      String pivotXAttr = parser.getAttributeValue(null, "pivotX");
      if (pivotXAttr == null) pivotXAttr = parser.getAttributeValue(null, "centerX");
      this.pivotXExpression = new Expression(this.engineContext, "pivotX", pivotXAttr, 0.0F, this, true);

      String pivotYAttr = parser.getAttributeValue(null, "pivotY");
      if (pivotYAttr == null) pivotYAttr = parser.getAttributeValue(null, "centerY");
      this.pivotYExpression = new Expression(this.engineContext, "pivotY", pivotYAttr, 0.0F, this, true);

      String rotationAttr = parser.getAttributeValue(null, "rotation");
      if (rotationAttr == null) rotationAttr = parser.getAttributeValue(null, "angle");
      this.rotationExpression = new Expression(this.engineContext, "rotation", rotationAttr, 0.0F, this, false);

      String rotationXAttr = parser.getAttributeValue(null, "rotationX");
      if (rotationXAttr == null) rotationXAttr = parser.getAttributeValue(null, "angleX");
      this.rotationXExpression = new Expression(this.engineContext, "rotationX", rotationXAttr, 0.0F, this, false);

      String rotationYAttr = parser.getAttributeValue(null, "rotationY");
      if (rotationYAttr == null) rotationYAttr = parser.getAttributeValue(null, "angleY");
      this.rotationYExpression = new Expression(this.engineContext, "rotationY", rotationYAttr, 0.0F, this, false);

      // Alpha defaults to 255, which is fully opaque on the 0..255 scale that applyAlpha expects.
      this.alphaExpression = new Expression(this.engineContext, "alpha", parser.getAttributeValue(null, "alpha"), 255.0F, this, false);
      
      if (parser.getAttributeValue(null, "category") == null) {
         this.categoryMultiplier = 1;
      }

      // Active is evaluated once into a float, and the expression object is not kept.
      this.activeFactor = new Expression(this.engineContext, "active", 
            parser.getAttributeValue(null, "active"), 1.0F, null, false).getValue();
            
      this.visibilityExpression = new Expression(this.engineContext, "visibility", 
            parser.getAttributeValue(null, "visibility"), 1.0F, this, false);

      // Must come after the width and height expressions exist, because the drag listener's hit
      // test reads them.
      this.parseMoveRect(parser);
      return true;
   }

   @Override
   public void ignoreValue(String text) {
   }

   /**
    * Subclasses return true to be measured at the parent group's size instead of their own
    * expressions.
    */
   public boolean isFixedSize() {
      return false;
   }

   @Override
   public void startAnimation() {
      synchronized (this) {
         for (Animation animation : this.animations) {
            animation.start();
         }
      }
   }

   @Override
   public void show() {
      synchronized (this) {
         for (Animation animation : this.animations) {
            animation.resume();
         }
      }
   }

   @Override
   public void hide() {
      synchronized (this) {
         for (Animation animation : this.animations) {
            animation.stop();
         }
      }
   }

   @Override
   public void controlAnimation(String action) {
      // Action names other than play and stop are ignored.
      if (action.equals("play")) {
         this.show();
      } else if (action.equals("stop")) {
         this.hide();
      }
   }

   @Override
   public void setVisibilityByString(String action) {
      // true sets 1, false sets 0, toggle sets 0 only when the value is exactly 1 and otherwise
      // sets 1, so 0.5 becomes 1. Any other string keeps the value, but it is still reapplied.
      if (!action.equals("true")) {
         if (!action.equals("false")) {
            if (action.equals("toggle")) {
               if (this.visibilityValue != 1.0F) {
                  this.visibilityValue = 1.0F;
               } else {
                  this.visibilityValue = 0.0F;
               }
            }
         } else {
            this.visibilityValue = 0.0F;
         }
      } else {
         this.visibilityValue = 1.0F;
      }

      this.setVisibility(this.visibilityValue);
   }

   public ElementView(LockScreenEngine engine) {
      super(engine.context);
      this.engineContext = engine;
      // extraAlpha 255 and activeFactor 1 make both multipliers neutral until something changes
      // them.
      this.animations = new ArrayList<Animation>();
      this.bounds = new Rect();
      this.extraAlpha = 255.0F;
      this.activeFactor = 1.0F;
      this.initPropertySetters();
      this.initAnimationFactories();
      // Clears the flag that a ViewGroup sets by default, so this view's own drawing methods are
      // called.
      this.setWillNotDraw(false);
   }

   /**
    * Reapplies the single property whose name is given. The alpha and visibility branches compare
    * against the expression's source text because valueOrDefault returns expr.text whenever the
    * expression exists.
    */
   @Override
   public void setImage(String elementName) {
      if (elementName.equals("x")) {
         this.setTranslationX(this.xExpression.getValue());
      } else if (elementName.equals("y")) {
         this.setTranslationY(this.yExpression.getValue());
      } else if (elementName.equals(this.valueOrDefault(this.alphaExpression, "alpha"))) {
         this.setAlpha(this.alphaFactor * this.extraAlpha / 255.0F);
      } else if (elementName.equals("rotation")) {
         this.setRotation(this.rotationExpression.getValue() + this.extraRotation);
      } else if (elementName.equals("rotationX")) {
         this.setRotationX(this.rotationXExpression.getValue() + this.extraRotationX);
      } else if (elementName.equals("rotationY")) {
         this.setRotationY(this.rotationYExpression.getValue() + this.extraRotationY);
      } else if (elementName.equals(this.valueOrDefault(this.visibilityExpression, "visibility"))) {
         this.setVisibility(this.visibilityValue);
      }
   }

   @Override
   public LockScreenEngine getEngineUtil() {
      return this.engineContext;
   }

   public float getHeightValue() {
      return this.heightExpression != null ? this.heightExpression.getValue() : 0.0F;
   }

   @Override
   public String getName() {
      return this.elementName;
   }

   public GroupElement getParentGroup() {
      return this.parentGroup;
   }

   public float getWidthValue() {
      return this.widthExpression != null ? this.widthExpression.getValue() : 0.0F;
   }

   public float getXValue() {
      return this.xExpression != null ? this.xExpression.getValue() : 0.0F;
   }

   public float getYValue() {
      return this.yExpression != null ? this.yExpression.getValue() : 0.0F;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width;
      int height;

      // Ignores the parent's measure specs and always measures at an exact size taken from the
      // expressions or the parent group.
      if (this.isFixedSize() || this.hasActiveParentGroup()) {
         width = MeasureSpec.makeMeasureSpec((int)this.parentGroup.getGroupWidth(), MeasureSpec.EXACTLY);
         height = MeasureSpec.makeMeasureSpec((int)this.parentGroup.getGroupHeight(), MeasureSpec.EXACTLY);
      } else {
         width = MeasureSpec.makeMeasureSpec((int)this.widthExpression.getValue(), MeasureSpec.EXACTLY);
         height = MeasureSpec.makeMeasureSpec((int)this.heightExpression.getValue(), MeasureSpec.EXACTLY);
      }

      super.onMeasure(width, height);
      this.measured = true;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // Never consumes touches; dragging is delivered through the engine's clickables list
      // instead.
      return false;
   }

   @Override
   public void setActive(float value) {
      this.activeFactor = value;
      // Re-runs the visibility calculation with the stored visibilityValue so the new factor takes
      // effect.
      this.setVisibility(this.visibilityValue);
   }

   @Override
   public void setAlpha(float alpha) {
      // Parent alpha is on a 0..255 scale, so with no parent the factor is 255/255 and the value
      // passes through unchanged.
      super.setAlpha(alpha * (this.parentGroup != null ? this.parentGroup.getAbsoluteAlpha() : 255.0F) / 255.0F);
   }

   @Override
   public void setExtraAlpha(float extraAlpha) {
      this.extraAlpha = extraAlpha;
      this.setAlpha(this.alphaFactor * extraAlpha / 255.0F);
   }

   @Override
   public void setExtraRotation(float rotation) {
      this.extraRotation = rotation;
      // Combines the new extra rotation with the current expression value; the parent's rotation
      // is added in setRotation.
      this.setRotation(this.rotationExpression.getValue() + rotation);
   }

   @Override
   public void setExtraRotationX(float rotation) {
      this.extraRotationX = rotation;
      this.setRotationX(this.rotationXExpression.getValue() + rotation);
   }

   @Override
   public void setExtraRotationY(float rotation) {
      this.extraRotationY = rotation;
      this.setRotationY(this.rotationYExpression.getValue() + rotation);
   }

   public void setParentGroup(GroupElement parent) {
      this.parentGroup = parent;
      // The parent must be non-null; this element is registered as an observer of the group.
      parent.addObserver(this);
   }

   @Override
   public void setRotation(float rotation) {
      super.setRotation(rotation + (this.parentGroup != null ? this.parentGroup.getAbsoluteRotation() : 0.0F));
   }

   @Override
   public void setRotationX(float rotationX) {
      super.setRotationX(rotationX + (this.parentGroup != null ? this.parentGroup.getAbsoluteRotationX() : 0.0F));
   }

   @Override
   public void setRotationY(float rotationY) {
      super.setRotationY(rotationY + (this.parentGroup != null ? this.parentGroup.getAbsoluteRotationY() : 0.0F));
   }

   public void setSource(String source) {
   }

   @Override
   public void setTranslationX(float translationX) {
      // Final offset = value - alignment anchor + offset + drag displacement + parent x; for
      // example x 50, centre anchor 50, offset 0, drag 10 and parent 20 gives 30.
      float adjustedX = translationX - this.alignOffsetX + this.offsetX + this.positionX;
      super.setTranslationX(adjustedX + (this.parentGroup != null ? this.parentGroup.getAbsoluteX() : 0.0F));
   }

   @Override
   public void setTranslationY(float translationY) {
      float adjustedY = translationY - this.alignOffsetY + this.offsetY + this.positionY;
      super.setTranslationY(adjustedY + (this.parentGroup != null ? this.parentGroup.getAbsoluteY() : 0.0F));
   }

   // Applies directly on the engine thread, otherwise posts to the engine's handler
   @Override
   public void setVisibility(final float visibility) {
      // Runs directly on the engine's main thread, otherwise posts to its handler; the posted task
      // reads the fields when it runs, not when it is posted.
      if (Thread.currentThread() == this.engineContext.mainThread) {
         // The product of visibility, category multiplier, active factor and parent visibility;
         // any zero factor hides the element, and any nonzero result, even negative or fractional,
         // shows it.
         float finalVisibility = visibility * this.categoryMultiplier * this.activeFactor * 
            (this.parentGroup != null ? this.parentGroup.getAbsoluteVisibility() : 1.0F);

         if (finalVisibility == 0.0F) {
            // INVISIBLE keeps the layout space; the animations are stopped and the variable posted
            // is 0.
            super.setVisibility(INVISIBLE);
            this.hide();
            if (this.elementName != null) {
               this.engineContext.postVariable(this.elementName + ".visibility", "0");
            }
         } else {
            super.setVisibility(VISIBLE);
            this.show();
            if (this.elementName != null) {
               this.engineContext.postVariable(this.elementName + ".visibility", "1");
            }
         }
      } else {
         // Same calculation as the branch above; it calls the framework setVisibility through
         // ElementView.super so the overloaded float version is not called again.
         this.engineContext.mainHandler.post(new Runnable() {
            @Override
            public void run() {
               float finalVisibility = visibility * ElementView.this.categoryMultiplier * 
                  ElementView.this.activeFactor * 
                  (ElementView.this.parentGroup != null ? ElementView.this.parentGroup.getAbsoluteVisibility() : 1.0F);
               
               if (finalVisibility == 0.0F) {
                  ElementView.super.setVisibility(INVISIBLE);
                  ElementView.this.hide();
                  if (ElementView.this.elementName != null) {
                     ElementView.this.engineContext.postVariable(ElementView.this.elementName + ".visibility", "0");
                  }
               } else {
                  ElementView.super.setVisibility(VISIBLE);
                  ElementView.this.show();
                  if (ElementView.this.elementName != null) {
                     ElementView.this.engineContext.postVariable(ElementView.this.elementName + ".visibility", "1");
                  }
               }
            }
         });
      }
   }
}
