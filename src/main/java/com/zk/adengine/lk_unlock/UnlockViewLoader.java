/*
 * Builds the element list of an unlock view from XML. readUntilEndTag walks parser events and
 * passes each start tag whose name is in tagHandlers to its handler. Each handler creates an
 * element and lets it parse itself. On success, the handler links the element to currentGroup, or
 * to the engine's root layout when no group is set, and appends it to children. Tags without a
 * handler are passed over. The collected children are later offset, hidden or shown together, and
 * show also activates the optional Trigger.
 */
package com.zk.adengine.lk_unlock;

import com.zk.adengine.lk_command.Trigger;
import com.zk.adengine.lk_sdk.LockScreenEngine;
import com.zk.adengine.lk_sdk.interfaces.AdElement;
import com.zk.adengine.lk_sdk.interfaces.Callback2;
import com.zk.adengine.lk_view.GestureLayout;
import com.zk.adengine.lk_view.GroupElement;
import com.zk.adengine.lk_view.ImageElement;
import com.zk.adengine.lk_view.NumberElement;
import com.zk.adengine.lk_view.TextElement;
import com.zk.adengine.lk_view.XmlFrameView;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class UnlockViewLoader {

    /**
     * Every element whose parse succeeded, in document order, including ones linked under a group;
     * it is a flat list, not a tree.
     */
    public ArrayList<AdElement> children;
    /**
     * While null, new elements are registered on rootGroup instead of a group.
     */
    public GroupElement currentGroup;
    public LockScreenEngine context;

    /**
     * Keyed by exact tag name, so lookups are case-sensitive; filled once by registerTagHandlers
     * from the constructor.
     */
    public HashMap<String, Callback2<XmlPullParser, Void>> tagHandlers;
    public GestureLayout rootGroup;
    /**
     * Holds only the most recently parsed Trigger tag, or null.
     */
    public Trigger trigger;
    /**
     * Set to true by show and to false by setChildrenShown.
     */
    public boolean shown;

    public final void registerTagHandlers() {
        tagHandlers = new HashMap<>();
        tagHandlers.put("Image", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser xmlPullParser) {
                parseImage(xmlPullParser);
                return null;
            }
        });
        tagHandlers.put("Frame", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser xmlPullParser) {
                parseFrame(xmlPullParser);
                return null;
            }
        });
        tagHandlers.put("Text", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser xmlPullParser) {
                parseText(xmlPullParser);
                return null;
            }
        });
        tagHandlers.put("ImageNumber", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser xmlPullParser) {
                parseImageNumber(xmlPullParser);
                return null;
            }
        });
        tagHandlers.put("Group", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser xmlPullParser) {
                parseGroup(xmlPullParser);
                return null;
            }
        });
        tagHandlers.put("Trigger", new Callback2<XmlPullParser, Void>() {
            @Override
            public Void call(XmlPullParser xmlPullParser) {
                parseTrigger(xmlPullParser);
                return null;
            }
        });
    }

    /**
     * A later Trigger tag replaces any earlier one, and a failed parse leaves the field null.
     */
    public final void parseTrigger(XmlPullParser xmlPullParser) {
        trigger = new Trigger(context);
        if(!trigger.parse(xmlPullParser, "Trigger")){
           trigger = null;
        }
    }

    /**
     * Text, ImageNumber, Frame and Image follow the same steps: build the element, let it read its
     * own attributes, then link and record it only if that read returned true.
     */
    public final void parseText(XmlPullParser xmlPullParser) {
        TextElement element = new TextElement(context);
        if (element.parseAttributes(xmlPullParser, "Text")) {
            if (currentGroup != null) element.setParentGroup(currentGroup);
            else { rootGroup.addClickableRecursive(element);}
            children.add(element);
        }
    }

    public final void parseImageNumber(XmlPullParser xmlPullParser) {
        NumberElement element = new NumberElement(context);
        if (element.parseNumber(xmlPullParser, "ImageNumber")) {
            if (currentGroup != null) element.setParentGroup(currentGroup);
            else {rootGroup.addClickableRecursive(element);}
            children.add(element);
        }
    }

    public final void parseFrame(XmlPullParser xmlPullParser) {

        XmlFrameView frameView = new XmlFrameView(context);
        if (frameView.parseAttributes(xmlPullParser, "Frame")) {
            if (currentGroup != null) frameView.setParentGroup(currentGroup);
            else {rootGroup.addClickableRecursive(frameView);}
            children.add(frameView);
        }
    }

    public final void parseImage(XmlPullParser xmlPullParser) {
        ImageElement imageElement = new ImageElement(context);
        if (imageElement.parseElement(xmlPullParser, "Image")) {
            if (currentGroup != null) imageElement.setParentGroup(currentGroup);
            else {rootGroup.addClickableRecursive(imageElement);}
            children.add(imageElement);
        }
    }

    /**
     * A group is joined to its parent with attachToParent rather than setParentGroup, and this
     * method leaves currentGroup unchanged.
     */
    public final void parseGroup(XmlPullParser xmlPullParser) {
        GroupElement group = new GroupElement(context);
        if (group.parseElement(xmlPullParser, "Group")) {
            if (currentGroup != null) group.attachToParent(currentGroup);
            else {rootGroup.addClickableRecursive(group);}
            children.add(group);
        }
    }

    /**
     * rootGroup is read from the engine once here, so a later change to the engine's rootLayout is
     * not picked up.
     */
    public UnlockViewLoader(final LockScreenEngine context) {
        this.context = context;
        this.rootGroup = this.context.rootLayout;
        children = new ArrayList<>();
        registerTagHandlers();
    }

    // Dispatches each start tag to its handler until the matching end tag is reached.
    public boolean readUntilEndTag(XmlPullParser parser, String groupName) {
        try {
            while (true) {
                // next() also returns text and other events; only START_TAG and END_TAG are acted
                // on.
                int eventType = parser.next();
                // Running out of input before the closing tag named groupName counts as failure.
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    return false;
                }
                // Handlers run on the same parser, so any events a handler consumes are not seen
                // by this loop.
                if (eventType == XmlPullParser.START_TAG) {
                    Callback2<XmlPullParser, Void> handler = tagHandlers.get(parser.getName());
                    if (handler != null) handler.call(parser);
                } else if (eventType == XmlPullParser.END_TAG &&
                        parser.getName().equals(groupName)) {
                    return true;
                }
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
        return false;
    }

    /**
     * Passes the same offsets to setPivot on every element.
     */
    public void translateChildren(float leftOffset, float topOffset) {
        for (AdElement element : children)
            element.setPivot(leftOffset, topOffset);
    }

    public void setCurrentGroup(GroupElement group) {
        this.currentGroup = group;
    }

    /**
     * true calls hide and false calls startAnimation. In both cases each element then gets active
     * and visibility 0, and shown becomes false whatever the argument.
     */
    public void setChildrenShown(boolean shown) {
        for (AdElement element : children) {
            if(shown) {
                element.hide();
            } else {
                element.startAnimation();
            }
            element.setActive(0.0F);
            element.setVisibility(0.0F);
        }
        this.shown = false;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Sets each element active and fully visible before its show call, then activates the trigger
     * if one was parsed.
     */
    public void show() {
        for (AdElement element : children) {
            element.setActive(1.0F);
            element.setVisibility(1.0F);
            element.show();
        }
        if(trigger != null){
            trigger.activate();
        }
        shown = true;
    }
}
