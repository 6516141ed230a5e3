// The start, doing the portal's part: prints the home portlet's screen, then follows each OP as a link.
// Usage: HomePortletExample OWNER WAITING [OP...], WAITING the messages waiting on each account: 3,5 or ""
package ic3.portlets.home;

import ic3.portlets.home.component.UIHomePortlet;
import org.exoplatform.portal.ExoPortalInfo;
import org.exoplatform.services.communication.message.Account;
import org.exoplatform.services.communication.message.MessageService;
import org.exoplatform.services.portal.model.Node;

public class HomePortletExample {
  public static UIHomePortlet open(String owner, String waiting) throws Exception {
    Node root = new Node("/") ;
    root.addNode("/home/message-center") ;
    root.addNode("/home/lab-results") ;
    root.addNode("/home/my-symptoms") ;
    new ExoPortalInfo(owner, root) ;
    MessageService mservice = new MessageService() ;
    if(waiting.length() > 0) {
      for(String count : waiting.split(",")) mservice.getAccounts(owner).add(new Account(Integer.parseInt(count))) ;
    }
    return new UIHomePortlet(mservice) ;
  }

  public static void main(String[] args) throws Exception {
    UIHomePortlet uiPortlet = open(args[0], args[1]) ;
    System.out.print(uiPortlet.render()) ;
    for(int i = 2; i < args.length; i++) {
      uiPortlet.processAction(args[i]) ;
      Node node = ExoPortalInfo.getCurrentInstance().getSelectedNode() ;
      System.out.println(args[i] + " -> " + (node == null ? null : node.getUri())) ;
    }
  }
}
