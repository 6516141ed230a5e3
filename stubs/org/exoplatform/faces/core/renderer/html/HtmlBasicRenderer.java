// Stand-in for the eXo faces HTML renderer: encode gives a portlet's HTML.
package org.exoplatform.faces.core.renderer.html;

import org.exoplatform.faces.core.component.UICommandPortlet;

abstract public class HtmlBasicRenderer {
  abstract public String encode(UICommandPortlet component) ;
}
