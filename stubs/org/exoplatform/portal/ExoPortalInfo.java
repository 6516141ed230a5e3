// Stand-in for the eXo portal's current portal: its owner, its pages and the page it shows.
package org.exoplatform.portal;

import org.exoplatform.services.portal.model.Node;

public class ExoPortalInfo {
  private static ExoPortalInfo current_ ;
  private String owner_ ;
  private Node root_ ;
  private Node selected_ ;

  public ExoPortalInfo(String owner, Node root) { owner_ = owner ; root_ = root ; current_ = this ; }
  public static ExoPortalInfo getCurrentInstance() { return current_ ; }
  public String getPortalOwner() { return owner_ ; }
  public Node getRootNode() { return root_ ; }
  public Node getSelectedNode() { return selected_ ; }
  public void setSelectedNode(Node node) { selected_ = node ; }
}
