/*
 * Side panel whose four scrollbars set the curve parameters a, b, c and d. Any adjustment
 * recomputes all four as scrollbar value times 0.2 and writes them into PlotPanel's static fields.
 * It then refreshes the matching text fields and repaints the plot. Components stack in a single
 * column, with blank labels spacing the groups.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

 class WestPanel extends Panel implements AdjustmentListener
{
 	Scrollbar sa, sb, sc, sd;
 	TextField ta, tb, tc, td;
 	Label funct;

	Color labelColor = new Color(250, 225, 255);
	Color textFieldColor = new Color(250, 225, 255);
	Color scrollbarColor = new Color(25, 235, 255);
	Color buttonColor = new Color(250, 235, 189);
	Font ft;
 	public WestPanel()
 	{
	int init, min, max;
	int unit=1;

    	setLayout( new GridLayout(20,1) );
    	setBackground( new Color( 200, 200, 150 ) );
    	ft = new Font("Dialog", Font.BOLD, 12);

	// a
 	init=5; min=0; max=100;
 	// Each value is multiplied by 0.2, so init 5 gives the 1.0 shown
 	// and matches PlotPanel's defaults; with a visible amount of 1 the top value is 99, i.e. 19.8.
 	sa = new Scrollbar(Scrollbar.HORIZONTAL, init, unit, min, max);
	sa.setBackground( scrollbarColor );
	ta = new TextField("a= 1.0", 5);
	ta.setFont( ft );
	ta.setBackground( textFieldColor );

	// b
 	init=5; min=1; max=100;
 	// A minimum of 1 keeps b at least 0.2.
 	sb = new Scrollbar(Scrollbar.HORIZONTAL, init, unit, min, max);
	sb.setBackground( scrollbarColor );
	tb = new TextField("b= 1.0", 5);
	tb.setFont( ft );
	tb.setBackground( textFieldColor );

	// c
 	init=0; min=-40; max=100;
 	// Values from -40 to 99 give c from -8.0 to 19.8, which shifts the curve's midpoint left or
 	// right.
 	sc = new Scrollbar(Scrollbar.HORIZONTAL, init, unit, min, max);
	sc.setBackground( scrollbarColor );
	tc = new TextField("c= 0.0", 5);
	tc.setFont( ft );
	tc.setBackground( textFieldColor );

	// d
 	init=5; min=1; max=100;
 	// A minimum of 1 keeps d at least 0.2, so the division by d in PlotPanel never divides by
 	// zero.
 	sd = new Scrollbar(Scrollbar.HORIZONTAL, init, unit, min, max);
	sd.setBackground( scrollbarColor );
	td = new TextField("d= 1.0", 5);
	td.setFont( ft );
	td.setBackground( textFieldColor );

   	// Function definition label
   	funct = new Label("f(x) = a/(1 + be^(- (x - c)/d))", Label.CENTER );
	funct.setFont(ft);

   	// Display definitions
   	add( funct );
   	add(  new Label() );
   	add( sa ); add( ta ); add(  new Label() );
   	add( sb ); add( tb ); add(  new Label() );
   	add( sc ); add( tc ); add(  new Label() );
   	add( sd ); add( td ); add(  new Label() );
   	add(  new Label() );

	// Create listeners
 	sa.addAdjustmentListener( this );
 	sb.addAdjustmentListener( this );
 	sc.addAdjustmentListener( this );
 	sd.addAdjustmentListener( this );
 	}

 	/**
 	 * All four parameters are re-read on every event, whichever bar moved, so the static fields
 	 * always match every bar.
 	 */
 	public void adjustmentValueChanged(AdjustmentEvent e)
 	{
  		PlotPanel.a = 0.2*sa.getValue();

  		PlotPanel.b = 0.2*sb.getValue();

  		PlotPanel.c = 0.2*sc.getValue();

  		PlotPanel.d = 0.2*sd.getValue();

		// Converting to float trims double noise in the display: 0.2·3 is 0.6000000000000001 as a
		// double but prints as 0.6 as a float.
		ta.setText( "a= "+(new Float((float)PlotPanel.a)).toString() );
		tb.setText( "b= "+(new Float((float)PlotPanel.b)).toString() );
		tc.setText( "c= "+(new Float((float)PlotPanel.c)).toString() );
		td.setText( "d= "+(new Float((float)PlotPanel.d)).toString() );

		// The repaint happens only after all four fields are updated, so the plot never mixes old
		// and new values.
		PlotFrame.plotPanel.repaint();
  	}

}
