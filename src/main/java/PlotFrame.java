import java.awt.Frame;

class PlotFrame extends Frame
{
	/**
	 * Static so the control panels can repaint the plot without a reference to this frame.
	 */
	static PlotPanel plotPanel;

	public PlotFrame( String title )
	{
		super( title );
		// The size is set first, since PlotPanel takes its share of the frame's width and height.
		setSize( 800, 600 );
		plotPanel = new PlotPanel( getSize().width, getSize().height );
		// A Frame lays out its parts with BorderLayout.
		add( new WestPanel(), "West" );
		add( plotPanel, "Center" );
		add( new SouthPanel( this ), "South" );
		setVisible( true );
	}
}
