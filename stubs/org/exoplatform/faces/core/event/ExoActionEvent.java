// Stand-in for the eXo faces action event; it carries nothing here.
package org.exoplatform.faces.core.event;

public class ExoActionEvent {
}
