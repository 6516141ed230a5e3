// Stand-in for the eXo faces action listener: the portlet runs execute for the action it is kept under.
package org.exoplatform.faces.core.event;

abstract public class ExoActionListener {
  abstract public void execute(ExoActionEvent event) throws Exception ;
}
