/*
 * Draws the home portlet as three HTML links, two labelled with the portlet's new-message and
 * new-lab-result counts, each pointing at a bare query built from its Parameter array.
 */
package ic3.portlets.home.renderer;

import ic3.portlets.home.component.UIHomePortlet;
import org.exoplatform.faces.core.component.UICommandPortlet;
import org.exoplatform.faces.core.component.model.Parameter;
import org.exoplatform.faces.core.renderer.html.HtmlBasicRenderer;

public class HomePortletRenderer extends HtmlBasicRenderer {
  public String encode(UICommandPortlet component) {
    UIHomePortlet uiPortlet = (UIHomePortlet)component ;
    return link(UIHomePortlet.SHOW_MESSAGE_CENTER, "Message Center (" + uiPortlet.getNewMessages() + " new)") +
           link(UIHomePortlet.SHOW_LAB_RESULT, "Lab Results (" + uiPortlet.getNewLabResults() + " new)") +
           link(UIHomePortlet.SHOW_SYMPTOMS, "My Symptoms") ;
  }

  private String link(Parameter[] params, String text) {
    String query = "" ;
    // The first pair opens the query with ? and later pairs join with &amp;, the HTML-escaped
    // ampersand; for example, a single op=showSymptoms gives ?op=showSymptoms, and an empty array
    // leaves the href empty.
    for(int i = 0; i < params.length; i++) query += (i == 0 ? "?" : "&amp;") + params[i].getName() + "=" + params[i].getValue() ;
    return "<a href='" + query + "'>" + text + "</a>\n" ;
  }
}
