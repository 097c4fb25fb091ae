// Stand-in for the seamless-xhtml element base class (org.seamless.xhtml, not served): a DOM
// element together with the XPath used to query it.
package org.seamless.xhtml;

import javax.xml.xpath.XPath;

import org.w3c.dom.Element;

public class XHTMLElement {

    protected final XPath xpath;
    protected final Element element;

    public XHTMLElement(XPath xpath, Element element) {
        this.xpath = xpath;
        this.element = element;
    }
}
