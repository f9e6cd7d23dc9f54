/*
 * Tests each ConsoleIO prompt by feeding typed lines through a replaced System.in and reading what
 * was printed to a captured System.out. Most tests first give a line the prompt must reject, then
 * one it accepts, and check both the returned value and the rejection message. capture runs before
 * each test and restore after it, so the standard streams are swapped back even when an assertion
 * fails.
 */
package lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
    Each prompt gets its own System.in holding the lines typed, and System.out is captured so the
    message printed for a rejected entry can be checked.
 */
class ConsoleIOTest
{
    /**
     * With three options, a menu built from them accepts 1 to 3, plus 0 when Quit is offered.
     */
    private static final String[] OPTIONS = { "a", "b", "c" };
    
    /**
     * These are saved when the test instance is created, before capture replaces System.out, so
     * restore can put back the real streams.
     */
    private final InputStream originalIn = System.in;
    private final PrintStream originalOut = System.out;
    private ByteArrayOutputStream printed;
    
    @BeforeEach
    void capture()
    {
        printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer right away, so assertPrinted sees it
        // without an explicit flush.
        System.setOut( new PrintStream( printed, true ) );
    }
    
    @AfterEach
    void restore()
    {
        System.setIn( originalIn );
        System.setOut( originalOut );
    }
    
    /** Gives the next prompt its own System.in with these lines typed. */
    private static void typed( String... lines )
    {
        // The lines are joined with newlines and a final newline is added, so the last entry ends
        // as a complete line too; for example, typed("5", "2") gives the bytes of "5\n2\n".
        System.setIn( new ByteArrayInputStream( ( String.join( "\n", lines ) + "\n" ).getBytes() ) );
    }
    
    private void assertPrinted( String message )
    {
        // The whole captured output is the failure message, so a failing check shows what was
        // actually printed.
        assertTrue( printed.toString().contains( message ), printed.toString() );
    }
    
    // One test a prompting method: a rejected entry, then a good one.
    
    @Test
    void menuSelection()
    {
        typed( "5", "2" );
        assertEquals( 2, ConsoleIO.promptForMenuSelection( OPTIONS, true ) );
        assertPrinted( "The number you selected was not a valid input, please try again." );
        assertPrinted( "[0] Quit" );
    }
    
    @Test
    void bool()
    {
        typed( "maybe", "y" );
        assertTrue( ConsoleIO.promptForBool( "Tea?", "y", "n" ) );
        assertPrinted( "Please enter one of the valid inputs." );
    }
    
    @Test
    void byteAboveItsOwnRangeGetsTheInbetweenMessage()
    {
        // 300 does not fit in a byte at all, yet it must get the out-of-range message rather than
        // the invalid-number one.
        typed( "300", "7" );
        assertEquals( 7, ConsoleIO.promptForByte( "Byte?", (byte) 1, (byte) 100 ) );
        assertPrinted( "Please enter a number inbetween the two values given." );
    }
    
    @Test
    void shortRejectsText()
    {
        typed( "abc", "-3" );
        assertEquals( -3, ConsoleIO.promptForShort( "Short?", (short) -500, (short) 500 ) );
        assertPrinted( "Please enter a valid number." );
    }
    
    @Test
    void intRejectsOneSpace()
    {
        // A single space counts as blank and gets its own message, unlike promptForInput, which
        // keeps spaces.
        typed( " ", "4" );
        assertEquals( 4, ConsoleIO.promptForInt( "Int?", 0, 10 ) );
        assertPrinted( "Please don't enter blank space, or I'll write your name." );
    }
    
    @Test
    void longValue()
    {
        typed( "11", "3" );
        assertEquals( 3L, ConsoleIO.promptForLong( "Long?", 0L, 10L ) );
        assertPrinted( "Please enter a number inbetween the two values given." );
    }
    
    @Test
    void longRejectsAFractionAndDigitsBeyondItsRange()
    {
        // 2.5 is not a whole number and gets the invalid-number message, while twenty digits
        // overflow a long and still count as out of range.
        typed( "2.5", "99999999999999999999", "3" );
        assertEquals( 3L, ConsoleIO.promptForLong( "Long?", 0L, 10L ) );
        assertPrinted( "Please enter a valid number." );
        assertPrinted( "Please enter a number inbetween the two values given." );
    }
    
    @Test
    void floatRejectsNaN()
    {
        // NaN compares false against both bounds, so it must be rejected as out of range rather
        // than accepted.
        typed( "NaN", "0.5" );
        assertEquals( 0.5f, ConsoleIO.promptForFloat( "Float?", 0f, 1f ) );
        assertPrinted( "Please enter a number inbetween the two values given." );
        // A second typed call replaces the input for the next prompt; here 0.1 must be accepted as
        // equal to the lower bound 0.1f, although the double 0.1 is slightly smaller than 0.1f.
        typed( "0.1" );
        assertEquals( 0.1f, ConsoleIO.promptForFloat( "Float?", 0.1f, 1f ) );
    }
    
    @Test
    void doubleValue()
    {
        typed( "2", "-1.5" );
        assertEquals( -1.5, ConsoleIO.promptForDouble( "Double?", -1.5, 1.5 ) );
        assertPrinted( "Please enter a number inbetween the two values given." );
    }
    
    @Test
    void inputRejectsEmptyWhenNotAllowed()
    {
        // The empty first line is rejected only because false was passed for allowing empty input.
        typed( "", "hi there" );
        assertEquals( "hi there", ConsoleIO.promptForInput( "Text?", false ) );
        assertPrinted( "You are not currently allowed to have no input," );
    }
    
    @Test
    void charKeepsOnlyTheFirstCharInRange()
    {
        // 'A' is 65, below 'a' at 97, so it is rejected; from "abc" only the first char is kept.
        typed( "A", "abc" );
        assertEquals( 'a', ConsoleIO.promptForChar( "Char?", 'a', 'z' ) );
        assertPrinted( "Please enter a valid char." );
    }
    
    // The rules the prompts rest on.
    
    @Test
    void menuWithoutQuitRejectsZeroAndWithQuitReturnsIt()
    {
        typed( "0", "3" );
        assertEquals( 3, ConsoleIO.promptForMenuSelection( OPTIONS, false ) );
        assertPrinted( "The number you selected was not a valid input, please try again." );
        // When false is passed, the menu must not list a Quit entry at all.
        assertFalse( printed.toString().contains( "[0] Quit" ) );
        typed( "0" );
        assertEquals( 0, ConsoleIO.promptForMenuSelection( OPTIONS, true ) );
    }
    
    @Test
    void menuShowsAgainAfterANonNumber()
    {
        typed( "abc", "2" );
        assertEquals( 2, ConsoleIO.promptForMenuSelection( OPTIONS, true ) );
        assertPrinted( "Please enter a valid integer that coresponds with the menu selection you would like." );
    }
    
    @Test
    void menuRejectsOnePastTheLastOptionWithAMessage()
    {
        // One past the last of the three options is rejected the same way as 5 is in
        // menuSelection.
        typed( "4", "2" );
        assertEquals( 2, ConsoleIO.promptForMenuSelection( OPTIONS, false ) );
        assertPrinted( "The number you selected was not a valid input, please try again." );
    }
    
    @Test
    void boundsAreInclusive()
    {
        // Each end is tested with its own input to show that the range includes its bounds.
        typed( "0" );
        assertEquals( 0, ConsoleIO.promptForInt( "Int?", 0, 10 ) );
        typed( "10" );
        assertEquals( 10, ConsoleIO.promptForInt( "Int?", 0, 10 ) );
    }
    
    @Test
    void floatRejectsBeyondTheFloatRange()
    {
        // 1e40 is above Float.MAX_VALUE, about 3.4e38, so even an upper bound of Float.MAX_VALUE
        // does not let it through.
        typed( "1e40", "1" );
        assertEquals( 1f, ConsoleIO.promptForFloat( "Float?", 0f, Float.MAX_VALUE ) );
        assertPrinted( "Please enter a number inbetween the two values given." );
    }
    
    @Test
    void boolMatchesEitherStringIgnoringCase()
    {
        // Uppercase Y and N must match the lowercase strings given.
        typed( "Y" );
        assertTrue( ConsoleIO.promptForBool( "Tea?", "y", "n" ) );
        typed( "N" );
        assertFalse( ConsoleIO.promptForBool( "Tea?", "y", "n" ) );
    }
    
    @Test
    void inputKeepsSpacesAndAllowsEmptyWhenAllowed()
    {
        // Three spaces are not empty, so they pass even when empty input is not allowed and come
        // back untrimmed.
        typed( "   " );
        assertEquals( "   ", ConsoleIO.promptForInput( "Text?", false ) );
        typed( "" );
        assertEquals( "", ConsoleIO.promptForInput( "Text?", true ) );
    }
    
    @Test
    void charRejectsAnEmptyLine()
    {
        // An empty line has no first char, so it is rejected with the same message as an
        // out-of-range char.
        typed( "", "m" );
        assertEquals( 'm', ConsoleIO.promptForChar( "Char?", 'a', 'z' ) );
        assertPrinted( "Please enter a valid char." );
    }
}
