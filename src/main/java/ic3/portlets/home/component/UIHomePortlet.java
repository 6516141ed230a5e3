/*
 * Builds a home-page portlet component that shows the portal owner's new-message count and offers
 * three commands, each of which selects a fixed portal node. The constructor records the owner and
 * counts new messages once through the message service. It then binds each action name to a nested
 * listener class, loading each class by name only when its static field is still null and caching
 * it there. Each listener looks up an absolute path under the portal root node and makes that node
 * the selected one.
 */
package ic3.portlets.home.component;

import java.util.List;

import org.exoplatform.faces.core.component.UICommandPortlet;
import org.exoplatform.faces.core.component.model.Parameter;
import org.exoplatform.faces.core.event.ExoActionEvent;
import org.exoplatform.faces.core.event.ExoActionListener;
import org.exoplatform.faces.core.renderer.html.BorderDecorator;
import org.exoplatform.portal.ExoPortalInfo;
import org.exoplatform.services.communication.message.Account;
import org.exoplatform.services.communication.message.MessageService;
import org.exoplatform.services.portal.model.Node;

public class UIHomePortlet extends UICommandPortlet {
  public final static String SHOW_MESSAGE_CENTER_ACTION         = "showMessageCenter" ;
  public final static String SHOW_LAB_RESULT_ACTION             = "showLabResult" ;
  public final static String SHOW_SYMPTOMS_ACTION               = "showSymptoms" ;
  /**
   * Each array holds one "op" parameter whose value is an action name registered in the
   * constructor, so a command built from it reaches the matching listener.
   */
  public final static Parameter[] SHOW_MESSAGE_CENTER           = {new Parameter("op", SHOW_MESSAGE_CENTER_ACTION)} ;
  public final static Parameter[] SHOW_LAB_RESULT               = {new Parameter("op", SHOW_LAB_RESULT_ACTION)} ;
  public final static Parameter[] SHOW_SYMPTOMS                 = {new Parameter("op", SHOW_SYMPTOMS_ACTION)};
  
  
  private MessageService mservice_ ;
  private String user_ ;
  /**
   * Set only by checkNewMessage during construction and never refreshed, so it reflects the count
   * at the moment the portlet was built.
   */
  private int    newMessage_ ;
  public UIHomePortlet(MessageService mservice) throws Exception {
    setId("UIHomePortlet") ;
    setClazz("UIHomePortlet") ;
    setRendererType("HomePortletRenderer") ;
    setDecorator(new BorderDecorator("ic3-border")) ;
    mservice_ = mservice ;
    user_ = ExoPortalInfo.getCurrentInstance().getPortalOwner() ;
    // Must run after mservice_ and user_ are assigned, because it asks the service for that
    // owner's accounts.
    checkNewMessage() ;
    // If the static field is null, the class is loaded and stored in it; otherwise the cached
    // class is reused, so later instances skip the lookup.
    addActionListener(showMessageCenterListenerClass == null ? showMessageCenterListenerClass = classForName("ic3.portlets.home.component.UIHomePortlet$ShowMessageCenterActionListener")
                                                             : showMessageCenterListenerClass, SHOW_MESSAGE_CENTER_ACTION) ;
    addActionListener(showLabResultListenerClass == null ? showLabResultListenerClass = classForName("ic3.portlets.home.component.UIHomePortlet$ShowLabResultActionListener")
                                                         : showLabResultListenerClass, SHOW_LAB_RESULT_ACTION) ;
    addActionListener(showSymptomsListenerClass == null ? showSymptomsListenerClass = classForName("ic3.portlets.home.component.UIHomePortlet$ShowSymptomsActionListener")
                                                        : showSymptomsListenerClass, SHOW_SYMPTOMS_ACTION) ;
  }
  
  public int getNewMessages() { return newMessage_ ; }
  /**
   * Returns a constant zero, whatever the state.
   */
  public int getNewLabResults() { return 0 ; }
  
  private void checkNewMessage() throws Exception {
    List accounts = mservice_.getAccounts(user_) ;
    // With no accounts, the count is zero and no synchronization is attempted.
    if(accounts.size() == 0) newMessage_ = 0 ;
    else {
      // Only the first account is used; with two accounts, the second is neither synchronized nor
      // counted.
      Account account = (Account)accounts.get(0);
      // Synchronizing before counting means the count sees the account's freshly synchronized
      // state.
      mservice_.synchronizeAccount(account) ;
      newMessage_ = mservice_.countNewMessages(account) ;
    }
  }
  
  
  public String getFamily() {
    return "ic3.portlets.home.component.UIHomePortlet" ;
  }
  
  static  public class ShowMessageCenterActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ExoPortalInfo pinfo = ExoPortalInfo.getCurrentInstance() ;
      // The path is resolved from the root node, so it does not depend on which node is currently
      // selected.
      Node node = pinfo.getRootNode().findNode("/home/message-center") ;
      pinfo.setSelectedNode(node) ;
    }
  }
  
  static  public class ShowLabResultActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ExoPortalInfo pinfo = ExoPortalInfo.getCurrentInstance() ;
      Node node = pinfo.getRootNode().findNode("/home/lab-results") ;
      pinfo.setSelectedNode(node) ;
    }
  }
  
  static public class ShowSymptomsActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ExoPortalInfo pinfo = ExoPortalInfo.getCurrentInstance() ;
      Node node = pinfo.getRootNode().findNode("/home/my-symptoms") ;
      pinfo.setSelectedNode(node) ;
    }
  }

  // Loads a listener class by name; a missing class surfaces as NoClassDefFoundError
  static private Class classForName(String cls) {
    try {
      return Class.forName(cls);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
    }
  }
  
  /**
   * Static caches for the three listener classes, filled lazily by the constructor and shared by
   * every instance.
   */
  static Class showMessageCenterListenerClass ;
  static Class showLabResultListenerClass ;
  static Class showSymptomsListenerClass ;
}
