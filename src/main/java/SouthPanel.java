/*
 * Control strip holding a close button and four zoom buttons that halve or double the static axis
 * scales in PlotPanel. After any button press it repaints the shared plot panel. The two blank
 * labels fill the bottom row of the outer 2×2 grid, and the zoom buttons sit in their own nested
 * 2×2 grid.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SouthPanel extends Panel implements ActionListener
{
	PlotFrame pr;
	Label xscale=new Label("xscale");
  	Label yscale=new Label("yscale");
  	Button xin = new Button( "x-Zoom in" );
  	Button xout = new Button( "x-Zoom out" );
  	Button yin = new Button( "y-Zoom in" );
  	Button yout = new Button( "y-Zoom out" );
  	Button close = new Button( "click here to close window" );

	Color buttonColor = new Color(250, 235, 189);

  	public SouthPanel( PlotFrame pr )
	{
    	this.pr = pr;
    	Panel cont = new Panel();
    	setLayout( new GridLayout(2,2) );
    	setBackground( new Color( 200, 200, 150 ) );
		xin.setBackground( buttonColor ); xout.setBackground( buttonColor );
		yin.setBackground( buttonColor ); yout.setBackground( buttonColor );
		close.setBackground( buttonColor );
		add( close );
    	add( cont );
    	add( new Label() ); add( new Label() );
    	cont.setLayout( new GridLayout(2,2) );
    	cont.add( xin ); cont.add (xout);
    	cont.add( yin ); cont.add (yout);
    	xin.addActionListener(this); xout.addActionListener(this);
		yin.addActionListener(this); yout.addActionListener(this);
		close.addActionListener(this);
  	}
	public void actionPerformed (ActionEvent ev)
	{
    	Object source=ev.getSource();
		// Disposing hides the window and frees its resources; it does not return early, so the
		// repaint below still runs and does nothing on the disposed window.
		if( source==close )
    	{
	   		pr.dispose();
    	}
   		// Zooming in halves the units per 50-pixel cell (xscale 1 becomes 0.5), so the curve
   		// spreads wider, and zooming out doubles it. Because the scales are static, they carry
   		// over to any new plot window.
   		if(source==xin){PlotPanel.xscale /= 2.0;}
   		else if(source==xout){PlotPanel.xscale *= 2.0;}
   		else if(source==yin){PlotPanel.yscale /= 2.0;}
   		else if(source==yout){PlotPanel.yscale *= 2.0;}
   		// The repaint goes through the shared panel reference so the new scale is drawn at once.
   		PlotFrame.plotPanel.repaint();
	}
}
