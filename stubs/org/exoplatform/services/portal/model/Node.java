// Stand-in for the eXo portal's page node: a page by its path; the root holds the pages.
package org.exoplatform.services.portal.model;

import java.util.HashMap;
import java.util.Map;

public class Node {
  private String uri_ ;
  private Map children_ = new HashMap() ;

  public Node(String uri) { uri_ = uri ; }
  public String getUri() { return uri_ ; }
  public void addNode(String uri) { children_.put(uri, new Node(uri)) ; }
  public Node findNode(String uri) { return (Node)children_.get(uri) ; }
}
