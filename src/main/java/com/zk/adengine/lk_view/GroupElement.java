/*
 * Builds one group node of an XML-described lock-screen scene from an XmlPullParser and keeps it
 * in step at runtime. parseElement turns the group's attributes into Expression objects, then
 * walks child tags and sends each one through the parserHandlers map to a parse method. That
 * method builds the child element, registers it with the shared LockScreenEngine, and links it
 * back through setParentGroup, which adds it to observers. When an expression or extra transform
 * changes, the group passes the property name down to every observer, so changes cascade through
 * nested groups. Absolute position, rotation, alpha and visibility are worked out by recursing up
 * the parentGroup chain, and every getter that reads an expression needs parseElement to have run
 * first.
 */
package com.zk.adengine.lk_view;

import android.text.TextUtils;

import com.zk.adengine.lk_animation.AlphaAnimation;
import com.zk.adengine.lk_animation.Animation;
import com.zk.adengine.lk_animation.PositionAnimation;
import com.zk.adengine.lk_animation.RotationAnimation;
import com.zk.adengine.lk_command.ButtonElement;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.LockScreenEngine;
import com.zk.adengine.lk_sdk.interfaces.ActionTarget;
import com.zk.adengine.lk_sdk.interfaces.AdElement;
import com.zk.adengine.lk_sdk.interfaces.Callback2;
import com.zk.adengine.lk_unlock.Slider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

/**
 * Node that owns child elements and animations, receives expression changes through
 * onPropertyChanged, and takes string commands as an ActionTarget.
 */
public class GroupElement implements com.zk.adengine.lk_expression.Expression.ExpressionListener, AdElement, ActionTarget
{
    /**
     * Alpha on a 0–255 scale, defaulting to 255 when the attribute is absent; getAbsoluteAlpha
     * combines it with the parent chain.
     */
    public com.zk.adengine.lk_expression.Expression alphaExpr;
    public ArrayList<Animation> animations;
    public Expression clipExpr;
    public ArrayList<ButtonElement> commands;
    public LockScreenEngine engineUtil;
    /**
     * Set to 255 by the constructor; getAbsoluteAlpha multiplies it in and divides by 255, so 255
     * leaves alpha unchanged.
     */
    public float extraAlpha;
    public float extraRotation;
    public float extraRotationX;
    public float extraRotationY;
    public Expression heightExpr;
    public ArrayList<ImageElement> images;
    /**
     * When this evaluates to exactly 1, parseImage keeps images without an xfermode in the images
     * list instead of attaching them as children.
     */
    public com.zk.adengine.lk_expression.Expression layeredExpr;
    public String name;
    /**
     * Children that called setParentGroup with this group; each receives property names through
     * setImage when this group changes.
     */
    public ArrayList<AdElement> observers;
    /**
     * Stored by setSize and added, together with pivotX/pivotY, into getAbsoluteX/getAbsoluteY.
     */
    public float offsetX;
    public float offsetY;
    public GroupElement parentGroup;
    /**
     * Maps child tag names to callbacks; built in the constructor so parseElement can look up each
     * start tag.
     */
    public HashMap<String, Callback2<XmlPullParser, Void>> parserHandlers;
    public float pivotX;
    public float pivotY;
    public Expression rotationExpr;
    public Expression rotationXExpr;
    public Expression rotationYExpr;
    public ArrayList<Slider> sliders;
    public Object tag;
    public Expression visibilityExpr;
    public Expression widthExpr;
    public Expression xExpr;
    public Expression yExpr;
    /**
     * A plain number taken once from the "active" attribute (default 1), not a live expression;
     * getAbsoluteVisibility multiplies it in, and setActive replaces it.
     */
    public float active;

    /**
     * Gives the image this group's tag and parent link, which also makes it an observer, and makes
     * it findable by name in the engine's viewsByName.
     */
    private void attachImage(ImageElement img) {
        img.setTag(this.tag);
        img.setParentGroup(this);
        if (img.getName() != null) {
            this.engineUtil.viewsByName.put(img.getName(), img);
        }
    }

    /**
     * The static dispatch helpers only forward to the matching instance parse method; the
     * anonymous callbacks in initParserHandlers call them.
     */
    public static void dispatchImage(GroupElement e, XmlPullParser parser) {
        e.parseImage(parser);
    }

    public static void dispatchAlphaAnimation(GroupElement e, XmlPullParser parser) {
        e.parseAlphaAnimation(parser);
    }

    /**
     * The animation gets this group as its target; only a successful parse registers it with the
     * engine and adds it to animations, so start/show/hide reach it.
     */
    private void parseAlphaAnimation(XmlPullParser parser) {
        AlphaAnimation a = new AlphaAnimation(this);
        if (a.parse(parser)) {
            this.engineUtil.registerAnimation(a);
            this.animations.add(a);
        }
    }

    public static void dispatchFrame(GroupElement e, XmlPullParser parser) {
        e.parseFrame(parser);
    }

    public static void dispatchGroup(GroupElement e, XmlPullParser parser) {
        e.parseGroup(parser);
    }

    public static void dispatchImageNumber(GroupElement e, XmlPullParser parser) {
        e.parseImageNumber(parser);
    }

    public static void dispatchPositionAnimation(GroupElement e, XmlPullParser parser) {
        e.parsePositionAnimation(parser);
    }

    public static void dispatchRotationAnimation(GroupElement e, XmlPullParser parser) {
        e.parseRotationAnimation(parser);
    }

    public static void dispatchSlider(GroupElement e, XmlPullParser parser) {
        e.parseSlider(parser);
    }

    public static void dispatchButton(GroupElement e, XmlPullParser parser) {
        e.parseButton(parser);
    }

    public static void dispatchText(GroupElement e, XmlPullParser parser) {
        e.parseText(parser);
    }

    /**
     * A parsed slider goes into the engine's particleViews and viewsByName, and into sliders so
     * visibility changes reach it through setVisibilityCommand; it is not given a parent link
     * here.
     */
    public final void parseSlider(XmlPullParser parser) {
        Slider slider = new Slider(this.engineUtil);
        if (slider.parseElement(parser, "Slider")) {
            this.engineUtil.particleViews.add(slider);
            if (slider.getName() != null) {
                this.engineUtil.viewsByName.put(slider.getName(), slider);
            }
            this.sliders.add(slider);
        }
    }

    /**
     * The view host is set before parsing so the button can refer to this group while it parses;
     * the commands list is filled through addCommand, not here.
     */
    private void parseButton(XmlPullParser parser) {
        ButtonElement command = new ButtonElement(this.engineUtil);
        command.setViewHost(this);
        if (command.parseBody(parser, "Button")) {
            this.engineUtil.particleViews.add(command);
            if (command.getName() != null) {
                this.engineUtil.viewsByName.put(command.getName(), command);
            }
        }
    }

    /**
     * The tag and parent link are applied only after a successful parse, so a frame that fails to
     * parse is left unattached.
     */
    private void parseFrame(XmlPullParser parser) {
        XmlFrameView view = new XmlFrameView(this.engineUtil);
        if (view.parseAttributes(parser, "Frame")) {
            view.setTag(this.tag);
            view.setParentGroup(this);
            if (view.getName() != null) {
                this.engineUtil.viewsByName.put(view.getName(), view);
            }
        }
    }

    /**
     * The tag is set before parsing so the nested group's own children pick it up during its
     * parseElement; that call consumes tokens up to its own closing Group tag, so this group's
     * loop resumes after it.
     */
    private void parseGroup(XmlPullParser parser) {
        GroupElement group = new GroupElement(this.engineUtil);
        group.setTag(this.tag);
        if (group.parseElement(parser, "Group")) {
            group.setParentGroup(this);
            if (group.getName() != null) {
                this.engineUtil.viewsByName.put(group.getName(), group);
            }
        }
    }

    /**
     * Same pattern as parseFrame: attach and register by name only when the ImageNumber tag parses
     * successfully.
     */
    private void parseImageNumber(XmlPullParser parser) {
        NumberElement number = new NumberElement(this.engineUtil);
        if (number.parseNumber(parser, "ImageNumber")) {
            number.setTag(this.tag);
            number.setParentGroup(this);
            if (number.getName() != null) {
                this.engineUtil.viewsByName.put(number.getName(), number);
            }
        }
    }

    /**
     * layeredExpr is already built, because parseElement creates it before it reads any child
     * tags. For example, with layered="1" and an image with no xfermode, the image only joins the
     * images list and gets no tag, parent or name entry.
     */
    private void parseImage(XmlPullParser parser) {
        ImageElement image = new ImageElement(this.engineUtil);
        if (image.parseElement(parser, "Image")) {
            // A layered group without xfermode collects its images itself; otherwise they attach as children
            if (this.layeredExpr.getValue() == 1.0f && TextUtils.isEmpty(image.getXfermode())) {
                addImage(image);
            } else {
                attachImage(image);
            }
        }
    }

    private void parsePositionAnimation(XmlPullParser parser) {
        PositionAnimation a = new PositionAnimation(this);
        if (a.parse(parser)) {
            this.engineUtil.registerAnimation(a);
            this.animations.add(a);
        }
    }

    private void parseRotationAnimation(XmlPullParser parser) {
        RotationAnimation a = new RotationAnimation(this);
        if (a.parse(parser)) {
            this.engineUtil.registerAnimation(a);
            this.animations.add(a);
        }
    }

    /**
     * Text follows the frame pattern: attach and register by name only after a successful parse.
     */
    public final void parseText(XmlPullParser parser) {
        TextElement text = new TextElement(this.engineUtil);
        if (text.parseAttributes(parser, "Text")) {
            text.setTag(this.tag);
            text.setParentGroup(this);
            if (text.getName() != null) {
                this.engineUtil.viewsByName.put(text.getName(), text);
            }
        }
    }

    /**
     * Registers ten tag names. A child tag not in the map is skipped by parseElement, because the
     * lookup returns null, and calling this again replaces the whole map.
     */
    public void initParserHandlers() {
        this.parserHandlers = new HashMap<>();
        this.parserHandlers.put("Image", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchImage(GroupElement.this, arg);
                return null;
            }
        });
        this.parserHandlers.put("Frame", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchFrame(GroupElement.this, arg);
                return null;
            }
        });
        this.parserHandlers.put("Text", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchText(GroupElement.this, arg);
                return null;
            }
        });
        this.parserHandlers.put("ImageNumber", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchImageNumber(GroupElement.this, arg);
                return null;
            }
        });
        this.parserHandlers.put("Slider", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchSlider(GroupElement.this, arg);
                return null;
            }
        });
        this.parserHandlers.put("Button", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchButton(GroupElement.this, arg);
                return null;
            }
        });
        this.parserHandlers.put("Group", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchGroup(GroupElement.this, arg);
                return null;
            }
        });
        this.parserHandlers.put("PositionAnimation", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchPositionAnimation(GroupElement.this, arg);
                return null;
            }
        });
        this.parserHandlers.put("AlphaAnimation", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchAlphaAnimation(GroupElement.this, arg);
                return null;
            }
        });
        this.parserHandlers.put("RotationAnimation", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser arg) {
                GroupElement.dispatchRotationAnimation(GroupElement.this, arg);
                return null;
            }
        });
    }

    /**
     * Sums this group's rotation and extra rotation with the parent's absolute rotation, recursing
     * to the root. For example, parent 30, own 15 and extra 5 give 50.
     */
    public float getAbsoluteRotation() {
        float parentRotation = 0.0f;
        if (this.parentGroup != null) {
            parentRotation = this.parentGroup.getAbsoluteRotation();
        }
        return (this.rotationExpr.getValue() + parentRotation) + this.extraRotation;
    }

    /**
     * Same recursion as getAbsoluteRotation, for rotation about the X axis.
     */
    public float getAbsoluteRotationX() {
        float parentRotation = 0.0f;
        if (this.parentGroup != null) {
            parentRotation = this.parentGroup.getAbsoluteRotationX();
        }
        return (this.rotationXExpr.getValue() + parentRotation) + this.extraRotationX;
    }

    /**
     * Same recursion as getAbsoluteRotation, for rotation about the Y axis.
     */
    public float getAbsoluteRotationY() {
        float parentRotation = 0.0f;
        if (this.parentGroup != null) {
            parentRotation = this.parentGroup.getAbsoluteRotationY();
        }
        return (this.rotationYExpr.getValue() + parentRotation) + this.extraRotationY;
    }

    /**
     * Called with a property name when a bound expression changes, or through setImage and
     * setActive. newValue is not read, and each branch reacts only to the name.
     */
    @Override
    public void onPropertyChanged(String propertyName, float newValue) {
        Iterator it = this.observers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ((AdElement) it.next()).setImage(propertyName);
        }
        // A position change moves the group, so each button added through addCommand re-runs
        // layout.
        if (propertyName.equals("x") || propertyName.equals("y")) {
            Iterator it2 = this.commands.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                ((ButtonElement) it2.next()).layout();
            }
        }
        // Re-reads the absolute visibility, so an ancestor being hidden also stops this group's
        // animations and hides its sliders.
        if (propertyName.equals("visibility")) {
            // Any non-zero product counts as visible. For example, visibility 0.5 with active 1
            // gives 0.5, so show() runs.
            if (getAbsoluteVisibility() != 0.0f) {
                show();
                for (Slider s : this.sliders) {
                    s.setVisibilityCommand("true");
                }
            } else {
                hide();
                for (Slider s2 : this.sliders) {
                    s2.setVisibilityCommand("false");
                }
            }
            if (this.name != null) {
                // Publishes the absolute value as a float string. For example, a group named
                // "clock" posts "clock.visibility" with "0.0" or "1.0".
                this.engineUtil.postVariable(this.name + ".visibility", getAbsoluteVisibility() + "");
            }
        }
    }

    /**
     * start begins each animation in list order, while show and hide below switch them between
     * play and stop.
     */
    @Override
    public void start() {
        Iterator i$ = this.animations.iterator();
        while (i$.hasNext()) {
            Animation anim = (Animation) i$.next();
            anim.start();
        }
    }

    @Override
    public void show() {
        Iterator i$ = this.animations.iterator();
        while (i$.hasNext()) {
            ((Animation) i$.next()).play();
        }
    }

    @Override
    public void hide() {
        Iterator i$ = this.animations.iterator();
        while (i$.hasNext()) {
            ((Animation) i$.next()).stop();
        }
    }

    /**
     * Only "play" and "stop" are acted on; any other command string is ignored.
     */
    @Override
    public void handleCommand(String command) {
        if (command.equals("play")) {
            show();
        } else if (command.equals("stop")) {
            hide();
        }
    }

    /**
     * "toggle" sets 0 only when the value is exactly 1; any other value, such as 0.5, becomes 1.
     * Unrecognised strings change nothing.
     */
    @Override
    public void setVisibilityCommand(String INVISIBILITY) {
        if (INVISIBILITY.equals("true")) {
            this.visibilityExpr.setValue(1.0f);
        } else if (INVISIBILITY.equals("false")) {
            this.visibilityExpr.setValue(0.0f);
        } else if (INVISIBILITY.equals("toggle")) {
            if (this.visibilityExpr.getValue() == 1.0f) {
                this.visibilityExpr.setValue(0.0f);
            } else {
                this.visibilityExpr.setValue(1.0f);
            }
        }
    }

    /**
     * Only the collections, extraAlpha and the handler map are set up here; every Expression field
     * stays null until parseElement runs.
     */
    public GroupElement(LockScreenEngine engineUtil) {
        this.extraAlpha = 255.0f;
        this.engineUtil = engineUtil;
        this.observers = new ArrayList();
        this.animations = new ArrayList();
        this.sliders = new ArrayList();
        this.commands = new ArrayList();
        this.images = new ArrayList<>();
        initParserHandlers();
    }

    /**
     * Passes the command to each observer that is an ActionTarget, so nested groups forward it
     * further down; other observers are skipped.
     */
    @Override
    public void dispatchCommand(String command) {
        for (AdElement e : this.observers) {
            if (e instanceof ActionTarget) {
                ((ActionTarget) e).dispatchCommand(command);
            }
        }
    }

    public void addCommand(ButtonElement command) {
        this.commands.add(command);
    }

    public void addObserver(AdElement e) {
        this.observers.add(e);
    }

    /**
     * Links in both directions: the parent's property changes now reach this element through
     * setImage. A null parent throws a NullPointerException, and calling this twice adds this
     * element to the parent's observers twice.
     */
    public void setParentGroup(GroupElement parent) {
        this.parentGroup = parent;
        parent.addObserver(this);
    }

    @Override
    public void setPosition(float x, float y) {
    }

    /**
     * The arguments are stored as offsetX/offsetY rather than as a size; observers are told both x
     * and y changed, and buttons re-run layout.
     */
    @Override
    public void setSize(float offsetX2, float offsetY2) {
        this.offsetX = offsetX2;
        this.offsetY = offsetY2;
        Iterator i$ = this.observers.iterator();
        while (i$.hasNext()) {
            AdElement o = (AdElement) i$.next();
            o.setImage("x");
            o.setImage("y");
        }
        Iterator it = this.commands.iterator();
        while (it.hasNext()) {
            ((ButtonElement) it.next()).layout();
        }
    }

    /**
     * The pivot is added into the absolute position, so observers get x and y notifications and
     * buttons re-run layout, as in setSize.
     */
    @Override
    public void setPivot(float pivotX2, float pivotY2) {
        this.pivotX = pivotX2;
        this.pivotY = pivotY2;
        Iterator i$ = this.observers.iterator();
        while (i$.hasNext()) {
            AdElement o = (AdElement) i$.next();
            o.setImage("x");
            o.setImage("y");
        }
        Iterator it = this.commands.iterator();
        while (it.hasNext()) {
            ((ButtonElement) it.next()).layout();
        }
    }

    public void setTag(Object object) {
        this.tag = object;
    }

    /**
     * Returns true only when the end tag named endTag is reached. Any exception, including a
     * null-expression failure, is caught and gives false. The short attribute forms w, h and
     * rotation win over width, height and angle.
     */
    public boolean parseElement(XmlPullParser parser, String endTag) {
        int eventType;
        try {
            this.name = parser.getAttributeValue(null, "name");
            this.xExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "x", parser.getAttributeValue(null, "x"), 0.0f, null, true);
            this.yExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "y", parser.getAttributeValue(null, "y"), 0.0f, null, true);
            String widthExprText = parser.getAttributeValue(null, "w");
            if (widthExprText == null) {
                widthExprText = parser.getAttributeValue(null, "width");
            }
            this.widthExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "width", widthExprText, 0.0f, null, true);
            String heightExprText = parser.getAttributeValue(null, "h");
            if (heightExprText == null) {
                heightExprText = parser.getAttributeValue(null, "height");
            }
            this.heightExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "height", heightExprText, 0.0f, null, true);
            this.alphaExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "alpha", parser.getAttributeValue(null, "alpha"), 255.0f, null, false);
            String rotationExprText = parser.getAttributeValue(null, "rotation");
            if (rotationExprText == null) {
                rotationExprText = parser.getAttributeValue(null, "angle");
            }
            this.rotationExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "rotation", rotationExprText, 0.0f, null, false);
            this.rotationXExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "rotationX", parser.getAttributeValue(null, "rotationX"), 0.0f, null, false);
            this.rotationYExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "rotationY", parser.getAttributeValue(null, "rotationY"), 0.0f, null, false);
            // The expression is evaluated here once, so later changes to whatever it refers to do
            // not update active.
            this.active = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "active", parser.getAttributeValue(null, "active"), 1.0f, null, false).getValue();
            this.visibilityExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "visibility", parser.getAttributeValue(null, "visibility"), 1.0f, null, false);
            // layered and clip are left out of bindExpressions, so changes to them raise no
            // notifications; parseImage and isClipped read them only when needed.
            this.layeredExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "layered", parser.getAttributeValue(null, "layered"), 0.0f, null, false);
            this.clipExpr = new com.zk.adengine.lk_expression.Expression(this.engineUtil, "clip", parser.getAttributeValue(null, "clip"), 0.0f, null, false);
            // Read child tags until the matching end tag; a document end before it means failure
            do {
                eventType = parser.next();
                // 2, 3 and 1 are the XmlPullParser START_TAG, END_TAG and END_DOCUMENT event
                // codes.
                if (eventType == 2) {
                    Callback2<XmlPullParser, Void> handler = this.parserHandlers.get(parser.getName());
                    if (handler != null) {
                        handler.call(parser);
                    }
                } else if (eventType == 3 && parser.getName().equals(endTag)) {
                    // Listeners are bound only on success, so a group that fails to parse never
                    // reacts to expression changes.
                    bindExpressions();
                    return true;
                }
            } while (eventType != 1);
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The root uses a factor of 1; below the root, the parent's absolute alpha is scaled to 0–1.
     * The result is rounded to the nearest integer. For example, a parent at 128 with own and
     * extra alpha at 255 gives 255·(128/255)·255/255 + 0.5 = 128.5, which truncates to 128.
     */
    public float getAbsoluteAlpha() {
        float parentAlpha = 1.0f;
        if (this.parentGroup != null) {
            parentAlpha = this.parentGroup.getAbsoluteAlpha() / 255.0f;
        }
        return (float) ((int) (this.alphaExpr.getValue() * parentAlpha * this.extraAlpha / 255.0f + 0.5f));
    }

    public final void addImage(ImageElement image) {
        this.images.add(image);
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns false before parseElement has created clipExpr, and otherwise true only when clip
     * evaluates to exactly 1.
     */
    public boolean isClipped() {
        return this.clipExpr != null && this.clipExpr.getValue() == 1.0f;
    }

    public float getHeight() {
        return this.heightExpr.getValue();
    }

    @Override
    public LockScreenEngine getEngineUtil() {
        return this.engineUtil;
    }

    /**
     * Adds the parent's absolute X, which already includes the parent's own offset and pivot, to
     * this group's x, offset and pivot. For example, parent 100 plus x 20 and pivot 5 gives 125.
     */
    public float getAbsoluteX() {
        float parentX = 0.0f;
        if (this.parentGroup != null) {
            parentX = this.parentGroup.getAbsoluteX();
        }
        return (this.xExpr.getValue() + parentX) + this.offsetX + this.pivotX;
    }

    /**
     * Same sum as getAbsoluteX for the vertical axis.
     */
    public float getAbsoluteY() {
        float parentY = 0.0f;
        if (this.parentGroup != null) {
            parentY = this.parentGroup.getAbsoluteY();
        }
        return (this.yExpr.getValue() + parentY) + this.offsetY + this.pivotY;
    }

    /**
     * Makes this group the listener on the nine expressions that affect rendering, so their
     * changes arrive at onPropertyChanged.
     */
    public void bindExpressions() {
        this.xExpr.setListener(this);
        this.yExpr.setListener(this);
        this.widthExpr.setListener(this);
        this.heightExpr.setListener(this);
        this.alphaExpr.setListener(this);
        this.rotationExpr.setListener(this);
        this.rotationXExpr.setListener(this);
        this.rotationYExpr.setListener(this);
        this.visibilityExpr.setListener(this);
    }

    /**
     * Sends a "visibility" notification so show/hide, the slider updates and the posted variable
     * all follow the new active value.
     */
    @Override
    public void setActive(float active) {
        this.active = active;
        onPropertyChanged("visibility", 0.0f);
    }

    /**
     * Product of visibilities up the chain and this group's active value; a zero anywhere makes
     * the result 0. For example, parent 1, own 1 and active 0 give 0.
     */
    public float getAbsoluteVisibility() {
        float parentVisibility = 1.0f;
        if (this.parentGroup != null) {
            parentVisibility = this.parentGroup.getAbsoluteVisibility();
        }
        return this.visibilityExpr.getValue() * parentVisibility * this.active;
    }

    public float getWidth() {
        return this.widthExpr.getValue();
    }

    /**
     * Returns the live list that layered groups fill in parseImage.
     */
    public ArrayList<ImageElement> getImages() {
        return this.images;
    }

    /**
     * Only observers are notified; this group does not call its own onPropertyChanged, so its
     * animations and buttons are not touched.
     */
    @Override
    public void setExtraAlpha(float alpha) {
        this.extraAlpha = alpha;
        Iterator i$ = this.observers.iterator();
        while (i$.hasNext()) {
            ((AdElement) i$.next()).setImage("alpha");
        }
    }

    /**
     * Observers are told "rotation" so they recompute from getAbsoluteRotation, which now includes
     * the new extra value.
     */
    @Override
    public void setExtraRotation(float extraRotation2) {
        this.extraRotation = extraRotation2;
        Iterator i$ = this.observers.iterator();
        while (i$.hasNext()) {
            ((AdElement) i$.next()).setImage("rotation");
        }
    }

    /**
     * As setExtraRotation, for the X axis.
     */
    @Override
    public void setExtraRotationX(float extraRotationX2) {
        this.extraRotationX = extraRotationX2;
        Iterator i$ = this.observers.iterator();
        while (i$.hasNext()) {
            ((AdElement) i$.next()).setImage("rotationX");
        }
    }

    /**
     * As setExtraRotation, for the Y axis.
     */
    @Override
    public void setExtraRotationY(float extraRotationY2) {
        this.extraRotationY = extraRotationY2;
        Iterator i$ = this.observers.iterator();
        while (i$.hasNext()) {
            ((AdElement) i$.next()).setImage("rotationY");
        }
    }

    /**
     * Writes the numeric value straight into the expression, unlike setVisibilityCommand, which
     * takes "true", "false" or "toggle".
     */
    @Override
    public void setVisibility(float visibility) {
        this.visibilityExpr.setValue(visibility);
    }

    /**
     * A parent group calls this when its own property changes; re-entering onPropertyChanged
     * passes the name to this group's observers, so the change cascades down the tree.
     */
    @Override
    public void setImage(String valueName) {
        onPropertyChanged(valueName, 0.0f);
    }

    /**
     * Returns the live observer list, so adding to it has the same effect as addObserver.
     */
    public ArrayList<AdElement> getObservers() {
        return this.observers;
    }
}
