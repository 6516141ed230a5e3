// Stand-in for the eXo message service: a sync fetches what waits on the server as new messages.
package org.exoplatform.services.communication.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageService {
  private Map accounts_ = new HashMap() ;

  public List getAccounts(String user) {
    List accounts = (List)accounts_.get(user) ;
    if(accounts == null) accounts_.put(user, accounts = new ArrayList()) ;
    return accounts ;
  }

  public void synchronizeAccount(Account account) {
    account.newMessages_ += account.waiting_ ;
    account.waiting_ = 0 ;
  }

  public int countNewMessages(Account account) { return account.newMessages_ ; }
}
