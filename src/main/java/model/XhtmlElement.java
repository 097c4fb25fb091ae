/*
 * Subclasses XHTMLElement, passing the XPath and DOM element to its constructor and adding
 * nothing.
 */
package model;

import javax.xml.xpath.XPath;

import org.seamless.xhtml.XHTMLElement;
import org.w3c.dom.Element;

public class XhtmlElement extends XHTMLElement {

    public XhtmlElement(XPath xpath, Element element) {
        super(xpath, element);
    }
}
