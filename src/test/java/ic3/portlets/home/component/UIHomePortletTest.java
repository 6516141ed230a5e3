/*
 * Builds a portlet through the example setup, checks the counts and links it renders, then feeds
 * each link's op value back as an action and checks which page the portal selects.
 */
package ic3.portlets.home.component;

import static org.junit.Assert.*;

import ic3.portlets.home.HomePortletExample;
import org.exoplatform.faces.core.component.model.Parameter;
import org.exoplatform.portal.ExoPortalInfo;
import org.junit.Test;

public class UIHomePortletTest {
  @Test
  public void countsTheFirstAccountsNewMessagesAndDrawsTheLinks() throws Exception {
    // An owner with no accounts has nothing to count, so the total is 0.
    assertEquals(0, HomePortletExample.open("bob", "").getNewMessages()) ;
    // Two accounts with 3 and 5 waiting show 3 new, so only the first account's messages are
    // counted.
    String screen = HomePortletExample.open("alice", "3,5").render() ;
    assertTrue(screen, screen.contains("<a href='?op=showMessageCenter'>Message Center (3 new)</a>")) ;
    assertTrue(screen.contains("?op=showLabResult'") && screen.contains("?op=showSymptoms'")) ;
  }

  @Test
  public void followsEachLinkToItsPage() throws Exception {
    UIHomePortlet uiPortlet = HomePortletExample.open("alice", "") ;
    Parameter[][] links = {UIHomePortlet.SHOW_MESSAGE_CENTER, UIHomePortlet.SHOW_LAB_RESULT, UIHomePortlet.SHOW_SYMPTOMS} ;
    String[] pages = {"/home/message-center", "/home/lab-results", "/home/my-symptoms"} ;
    for(int i = 0; i < links.length; i++) {
      // Each link's first Parameter carries the op value. The page check reads the static current
      // ExoPortalInfo that open created.
      uiPortlet.processAction(links[i][0].getValue()) ;
      assertEquals(pages[i], ExoPortalInfo.getCurrentInstance().getSelectedNode().getUri()) ;
    }
  }
}
