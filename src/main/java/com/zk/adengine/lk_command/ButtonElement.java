/*
 * Models a clickable rectangle on an engine-driven screen whose position, size and visibility come
 * from expressions read off an XML element. parseBody builds the expressions, reads nested
 * Trigger, Normal and Pressed children, and then registers the button with its host group.
 * setViewHost must therefore be called first, or children and registration get no host. Pointer
 * and click callbacks fire the triggers whose event name matches and switch which of the two state
 * loaders gets show(). Expression changes come back through onValueChanged, which either updates
 * the hidden flag or recomputes the bounds.
 */
package com.zk.adengine.lk_command;

import android.graphics.RectF;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.LockScreenEngine;
import com.zk.adengine.lk_sdk.interfaces.ActionTarget;
import com.zk.adengine.lk_sdk.interfaces.ClickableElement;
import com.zk.adengine.lk_unlock.UnlockViewLoader;
import com.zk.adengine.lk_view.GroupElement;

import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

public class ButtonElement implements Expression.ExpressionListener, ClickableElement, ActionTarget {
    /**
     * Set by visibility changes and setHiddenState; isHidden also consults the host's visibility
     * on top of this flag.
     */
    public boolean hidden;
    public String name;
    public Expression visibilityExpr;
    public Expression widthExpr;
    public Expression xExpr;
    public Expression yExpr;
    /**
     * Triggers in parse order; each input callback fires every trigger whose event string matches
     * its own event name.
     */
    public ArrayList<Trigger> triggers;
    public UnlockViewLoader normalState;
    public UnlockViewLoader pressedState;
    /**
     * Hit-test rectangle; after layout it is in absolute coordinates offset by the host's
     * position, but the first set in parseBody has no offset.
     */
    public RectF bounds;
    public Expression heightExpr;
    public LockScreenEngine engine;
    public GroupElement viewHost;

    public void setViewHost(GroupElement group) {
        this.viewHost = group;
    }

    public ButtonElement(LockScreenEngine engine) {
        this.engine = engine;
        this.bounds = new RectF();
        this.triggers = new ArrayList<>();
    }

    @Override
    public void onValueChanged(String reason, float newValue) {
        // A change named after the visibility expression (or "visibility" when it is absent) sets
        // hidden to the inverse of newValue > 0, so 0.5 shows the button while 0 or -1 hides it;
        // any other change, including a null reason, recomputes the bounds.
        if (reason != null) {
            String visibilityExp = resolveString(this.visibilityExpr, "visibility");
            if (reason.equals(visibilityExp)) {
                this.hidden = true ^ (newValue > 0.0f);
                return;
            }
        }
        layout();
    }

    @Override
    public boolean containsPoint(float x, float y) {
        return this.bounds.contains(x, y);
    }

    @Override
    public boolean isHidden() {
        // Hidden when the own flag is set or the host's absolute visibility is anything but
        // exactly 1.0, so a host at 0.5 also makes the button hidden.
        if (this.hidden) {
            return true;
        }
        GroupElement groupElement = this.viewHost;
        if (groupElement != null) {
            return groupElement.getAbsoluteVisibility() != 1.0f;
        }
        return false;
    }

    @Override
    public void onClick() {
        // Fires the click triggers, then the pressed loader gets setChildrenShown(true) and the
        // normal loader show(), the same pair onPointerUp uses.
        Iterator<Trigger> it = this.triggers.iterator();
        while (it.hasNext()) {
            Trigger t = it.next();
            if (t.event != null && t.event.equals("click")) {
                t.fire();
            }
        }
        if (this.pressedState != null) {
            this.pressedState.setChildrenShown(true);
        }
        if (this.normalState != null) {
            this.normalState.show();
        }
    }

    @Override
    public void onDoubleTap() {
        Iterator<Trigger> it = this.triggers.iterator();
        while (it.hasNext()) {
            Trigger t = it.next();
            if (t.event != null && t.event.equals("double")) {
                t.fire();
            }
        }
    }

    @Override
    public void onPointerDown(float x, float y) {
        // Pointer down uses the reverse pairing of click and up: the pressed loader is shown and
        // the normal loader gets setChildrenShown(true).
        Iterator<Trigger> it = this.triggers.iterator();
        while (it.hasNext()) {
            Trigger t = it.next();
            if (t.event != null && t.event.equals("down")) {
                t.fire();
            }
        }
        if (this.pressedState != null) {
            this.pressedState.show();
        }
        if (this.normalState != null) {
            this.normalState.setChildrenShown(true);
        }
    }

    @Override
    public void onPointerUp(float lastX, float lastY) {
        Iterator<Trigger> it = this.triggers.iterator();
        while (it.hasNext()) {
            Trigger t = it.next();
            if (t.event != null && t.event.equals("up")) {
                t.fire();
            }
        }
        if (this.pressedState != null) {
            this.pressedState.setChildrenShown(true);
        }
        if (this.normalState != null) {
            this.normalState.show();
        }
    }

    @Override
    public void onPointerMove(float x, float y) {
    }

    @Override
    public void onScroll(float dx, float dy) {
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onCommand(String action) {
    }

    @Override
    public void toggleHidden(String state) {
        setHiddenState(state);
    }

    // "true" makes the button visible, "false" hides it
    @Override
    public void setHiddenState(String state) {
        // A null state throws NullPointerException; any string other than the three recognised
        // ones leaves the flag unchanged.
        if (state.equals("true")) {
            this.hidden = false;
            return;
        }
        if (state.equals("false")) {
            this.hidden = true;
        } else if (state.equals("toggle")) {
            this.hidden = !this.hidden;
        }
    }

    public void layout() {
        // Runs only when all four geometry expressions exist; for example x=10, y=20, w=100, h=50
        // in a host at (5, 5) gives bounds (15, 25, 115, 75).
        if (this.xExpr != null && this.yExpr != null && this.widthExpr != null && this.heightExpr != null) {
            this.bounds.set(this.xExpr.getValue(), this.yExpr.getValue(), this.xExpr.getValue() + this.widthExpr.getValue(), this.yExpr.getValue() + this.heightExpr.getValue());
            if (this.viewHost != null) {
                this.bounds.offset(this.viewHost.getAbsoluteX(), this.viewHost.getAbsoluteY());
            }
        }
    }

    public boolean parseBody(XmlPullParser parser, String string) {
        try {
            this.name = parser.getAttributeValue(null, "name");
            // The geometry expressions get no name and default to 0, while visibility is named and
            // defaults to 1, which is the name onValueChanged matches against.
            this.xExpr = new Expression(this.engine, (String) null, parser.getAttributeValue(null, "x"), 0.0f, this, true);
            this.yExpr = new Expression(this.engine, (String) null, parser.getAttributeValue(null, "y"), 0.0f, this, true);
            this.widthExpr = new Expression(this.engine, (String) null, parser.getAttributeValue(null, "w"), 0.0f, this, true);
            this.heightExpr = new Expression(this.engine, (String) null, parser.getAttributeValue(null, "h"), 0.0f, this, true);
            this.visibilityExpr = new Expression(this.engine, "visibility", parser.getAttributeValue(null, "visibility"), 1.0f, this, false);
            this.bounds.set(this.xExpr.getValue(), this.yExpr.getValue(), this.xExpr.getValue() + this.widthExpr.getValue(), this.yExpr.getValue() + this.heightExpr.getValue());
            while (true) {
                int type = parser.next();
                // XmlPullParser event codes: 1 is END_DOCUMENT, 2 START_TAG and 3 END_TAG;
                // reaching the document end before the closing tag named by string returns false
                // and the button is never registered.
                if (type != 1) {
                    if (type == 2) {
                        parseChild(parser);
                    } else if (type == 3 && parser.getName().equals(string)) {
                        break;
                    }
                } else {
                    return false;
                }
            }
            if (this.normalState != null) {
                this.normalState.show();
            }
            if (this.pressedState != null) {
                this.pressedState.setChildrenShown(true);
            }
            // Registration with the host happens only after the whole element, children included,
            // has been read.
            if (this.viewHost != null) {
                this.viewHost.addCommand(this);
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void parseChild(XmlPullParser parser) {
        // Tags other than Trigger, Normal and Pressed are ignored here and stepped over by
        // parseBody's loop; a trigger is kept only if its own parse succeeds.
        if ("Trigger".equals(parser.getName())) {
            Trigger trigger = new Trigger(this.engine);
            if (trigger.parse(parser, "Trigger")) {
                this.triggers.add(trigger);
                return;
            }
            return;
        }
        if (parser.getName().equals("Normal")) {
            // The loader gets the host group before reading; a failed read drops the loader, and a
            // repeated Normal or Pressed tag replaces the earlier one.
            this.normalState = new UnlockViewLoader(this.engine);
            this.normalState.setCurrentGroup(this.viewHost);
            if (!this.normalState.readUntilEndTag(parser, "Normal")) {
                this.normalState = null;
                return;
            }
            return;
        }
        if (parser.getName().equals("Pressed")) {
            this.pressedState = new UnlockViewLoader(this.engine);
            this.pressedState.setCurrentGroup(this.viewHost);
            if (!this.pressedState.readUntilEndTag(parser, "Pressed")) {
                this.pressedState = null;
            }
        }
    }

    public String resolveString(Expression exp, String defaultValue) {
        // Returns the expression's name, or the fallback when the expression is null.
        return exp != null ? exp.name : defaultValue;
    }
}
