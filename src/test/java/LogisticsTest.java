/*
 * Drives the applet and its plot window through their listeners, with no real clicks. Each test
 * starts from reset coefficients and scales and opens a window with the applet's button. It then
 * checks the window's layout, the static PlotPanel values, or pixels from an offscreen paint of
 * the plot. The coefficients, scales and plotPanel reference are all static, so open() must reset
 * them and find the new frame before each test. close() disposes that frame so later searches skip
 * it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the applet as its host does: init(), then a press of its button, and works on the plot
 * window that opens. Needs a display (Xvfb).
 */
class LogisticsTest
{
	Logistics applet;
	PlotFrame frame;

	@BeforeEach
	void open()
	{
		// These values survive from one test to the next, so they are reset before the window
		// first draws; with them the curve passes 0.5 at x = 0.
		PlotPanel.a = 1; PlotPanel.b = 1; PlotPanel.c = 0; PlotPanel.d = 1;
		PlotPanel.xscale = 1; PlotPanel.yscale = 0.25;
		applet = new Logistics();
		applet.init();
		press( (Button) applet.getComponent( 0 ) );
		// Frames disposed by earlier tests are still returned by getFrames() but are no longer
		// displayable, so only the one just opened is kept.
		for( Frame f : Frame.getFrames() )
		{
			if( f instanceof PlotFrame && f.isDisplayable() )
			{
				frame = (PlotFrame) f;
			}
		}
	}

	@AfterEach
	void close()
	{
		frame.dispose();
	}

	static void press( Button button )
	{
		// Calling the first listener directly runs the handler on the test thread, so its effects
		// can be asserted on the next line.
		button.getActionListeners()[0].actionPerformed(
			new ActionEvent( button, ActionEvent.ACTION_PERFORMED, button.getLabel() ) );
	}

	Component part( String where )
	{
		return ( (BorderLayout) frame.getLayout() ).getLayoutComponent( where );
	}

	/** Paints the plot into an image, as the window would. */
	static BufferedImage plot()
	{
		PlotPanel panel = PlotFrame.plotPanel;
		BufferedImage image = new BufferedImage( panel.getWidth(), panel.getHeight(),
			BufferedImage.TYPE_INT_RGB );
		Graphics g = image.getGraphics();
		panel.paint( g );
		g.dispose();
		return image;
	}

	/** The top blue pixel in a column, or -1. */
	static int curveRow( BufferedImage image, int column )
	{
		for( int row = 0; row < image.getHeight(); row++ )
		{
			if( image.getRGB( column, row ) == Color.blue.getRGB() )
			{
				return row;
			}
		}
		return -1;
	}

	@Test
	void buttonOpensThePlotWindow()
	{
		assertEquals( "click here to start", ( (Button) applet.getComponent( 0 ) ).getLabel() );
		assertTrue( frame.isVisible() );
		assertEquals( "Logistics Model", frame.getTitle() );
		assertTrue( part( BorderLayout.WEST ) instanceof WestPanel );
		assertSame( PlotFrame.plotPanel, part( BorderLayout.CENTER ) );
		assertTrue( part( BorderLayout.SOUTH ) instanceof SouthPanel );
	}

	@Test
	void curveLiesWhereTheFormulaPutsIt()
	{
		int halfw = PlotFrame.plotPanel.getWidth() / 2, halfh = PlotFrame.plotPanel.getHeight() / 2;
		// f(0) = 0.5 at the y axis, 100 pixels above the x axis with yscale 0.25.
		assertEquals( halfh - 100, curveRow( plot(), halfw ), 1 );

		// Zoomed in on y the curve leaves through the top; the segment that leaves is not drawn,
		// so nothing blue reaches the top row.
		PlotPanel.yscale = 0.25 / 8;
		BufferedImage image = plot();
		// The curve must still cross a column left of the y axis, so a blue-free top row means the
		// leaving segment was skipped, not that nothing was drawn.
		assertNotEquals( -1, curveRow( image, halfw / 2 ) );
		for( int x = 0; x < image.getWidth(); x++ )
		{
			assertNotEquals( Color.blue.getRGB(), image.getRGB( x, 0 ), "column " + x );
		}
	}

	@Test
	void slidersSetTheCoefficients()
	{
		WestPanel west = (WestPanel) part( BorderLayout.WEST );
		// Each slider value divided by 5 gives its coefficient, so 6, 10, 5 and 15 become 1.2,
		// 2.0, 1.0 and 3.0.
		west.sa.setValue( 6 );
		west.sb.setValue( 10 );
		west.sc.setValue( 5 );
		west.sd.setValue( 15 );
		// One event reads all four sliders.
		west.sa.getAdjustmentListeners()[0].adjustmentValueChanged( new AdjustmentEvent( west.sa,
			AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 6 ) );
		assertEquals( 1.2, PlotPanel.a, 1e-9 );
		assertEquals( 2.0, PlotPanel.b, 1e-9 );
		assertEquals( 1.0, PlotPanel.c, 1e-9 );
		assertEquals( 3.0, PlotPanel.d, 1e-9 );
		assertEquals( "a= 1.2", west.ta.getText() );
		assertEquals( "b= 2.0", west.tb.getText() );
		assertEquals( "c= 1.0", west.tc.getText() );
		assertEquals( "d= 3.0", west.td.getText() );

		int halfw = PlotFrame.plotPanel.getWidth() / 2, halfh = PlotFrame.plotPanel.getHeight() / 2;
		// Here f0 = 1.2 / (1 + 2 * e^(1/3)), about 0.317. With yscale 0.25 one unit is 200 pixels,
		// just as 0.5 gave 100, so the curve sits about 63 pixels above the x axis.
		double f0 = 1.2 / ( 1 + 2 * Math.exp( 1.0 / 3 ) );
		assertEquals( halfh - 200 * f0, curveRow( plot(), halfw ), 1 );
	}

	@Test
	void zoomButtonsHalveAndDoubleTheScales()
	{
		SouthPanel south = (SouthPanel) part( BorderLayout.SOUTH );
		// Each press changes one scale by a factor of two from the reset values: xscale goes 1,
		// 0.5, 1, 2 and yscale goes 0.25, 0.125, 0.25, 0.5.
		press( south.xin );
		assertEquals( 0.5, PlotPanel.xscale );
		press( south.xout );
		press( south.xout );
		assertEquals( 2.0, PlotPanel.xscale );
		press( south.yin );
		assertEquals( 0.125, PlotPanel.yscale );
		press( south.yout );
		press( south.yout );
		assertEquals( 0.5, PlotPanel.yscale );
	}

	@Test
	void closeButtonHidesTheWindow()
	{
		// The frame only has to end up invisible; close() still disposes it after the test.
		press( ( (SouthPanel) part( BorderLayout.SOUTH ) ).close );
		assertFalse( frame.isVisible() );
	}
}
