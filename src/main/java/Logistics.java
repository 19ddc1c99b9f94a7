/*
 * Applet that shows a single button, and each click opens a plot window for the logistics model.
 * The frame is built in the click handler, not at start-up.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Logistics extends Applet implements ActionListener
{
  private PlotFrame plotFrame;

  public void init()
  {
    setLayout( new BorderLayout() );
    Button button = new Button( "click here to start" );
    button.setBackground( new Color( 200, 200, 150 ) );
    button.setForeground( new Color( 0, 0, 250 ) );
    add( button, "Center");
    button.addActionListener( this  );
  }
  public void actionPerformed( ActionEvent ev )
  {
    // Each click creates a new PlotFrame and overwrites the reference to any earlier one.
    plotFrame = new PlotFrame( "Logistics Model" );
  }
}
