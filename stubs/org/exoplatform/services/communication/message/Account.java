// Stand-in for the eXo mail account: messages waiting on its server, and new ones.
package org.exoplatform.services.communication.message;

public class Account {
  int waiting_ ;
  int newMessages_ ;

  public Account(int waiting) { waiting_ = waiting ; }
}
