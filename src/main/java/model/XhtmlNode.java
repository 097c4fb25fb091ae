/*
 * Another XHTMLElement subclass that only forwards the XPath and DOM element to its parent
 * constructor.
 */
package model;

import javax.xml.xpath.XPath;

import org.seamless.xhtml.XHTMLElement;
import org.w3c.dom.Element;

public class XhtmlNode extends XHTMLElement {

    public XhtmlNode(XPath xpath, Element element) {
        super(xpath, element);
    }
}
