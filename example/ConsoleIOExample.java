/*
 * Runs an interactive loop that shows a numbered menu of the ConsoleIO prompt kinds, calls the
 * chosen prompting method with sample bounds, and prints the value it returns. The outer menu
 * offers Quit as 0, and the loop ends only once the user confirms quitting.
 */
import lib.ConsoleIO;

/**
    A small console program for trying every prompting method of lib.ConsoleIO.
    After mvn -B package, run it with: java -cp target/classes example/ConsoleIOExample.java
 */
public class ConsoleIOExample
{
    public static void main( String[] args )
    {
        // The menu numbers these from 1, so case n below handles kinds[n - 1]; for example,
        // choosing 10 runs the char prompt.
        String[] kinds = { "Menu without Quit", "Yes or no", "Byte", "Short", "Int", "Long",
                           "Float", "Double", "Text", "Char" };
        boolean running = true;
        
        while( running )
        {
            switch( ConsoleIO.promptForMenuSelection( kinds, true ) )
            {
                case 0:
                    // A yes answer makes promptForBool true, so running becomes false and the loop
                    // ends; a no returns to the menu.
                    running = !ConsoleIO.promptForBool( "Do you really want to quit? (y/n)", "y", "n" );
                    break;
                case 1:
                    String[] colours = { "Red", "Green", "Blue" };
                    // Without Quit the menu returns 1 to 3, one more than the array index, so
                    // choosing 3 prints Blue from colours[2].
                    System.out.println( "You chose " + colours[ConsoleIO.promptForMenuSelection( colours, false ) - 1] + ".\n" );
                    break;
                case 2:
                    System.out.println( "You said " + ConsoleIO.promptForBool( "Do you like tea? (yes/no)", "yes", "no" ) + ".\n" );
                    break;
                case 3:
                    // Integer literals are int, so the byte bounds need casts; the short, float
                    // and long prompts below need casts or suffixes for the same reason.
                    System.out.println( "You entered " + ConsoleIO.promptForByte( "Enter a byte from 1 to 100:", (byte) 1, (byte) 100 ) + ".\n" );
                    break;
                case 4:
                    System.out.println( "You entered " + ConsoleIO.promptForShort( "Enter a short from -500 to 500:", (short) -500, (short) 500 ) + ".\n" );
                    break;
                case 5:
                    System.out.println( "You entered " + ConsoleIO.promptForInt( "Enter an int from 0 to 1000000:", 0, 1000000 ) + ".\n" );
                    break;
                case 6:
                    // The upper bound is beyond the int range, so the literal needs the L suffix.
                    System.out.println( "You entered " + ConsoleIO.promptForLong( "Enter a long from 0 to 10000000000:", 0L, 10000000000L ) + ".\n" );
                    break;
                case 7:
                    System.out.println( "You entered " + ConsoleIO.promptForFloat( "Enter a float from 0.0 to 1.0:", 0.0f, 1.0f ) + ".\n" );
                    break;
                case 8:
                    System.out.println( "You entered " + ConsoleIO.promptForDouble( "Enter a double from -1.5 to 1.5:", -1.5, 1.5 ) + ".\n" );
                    break;
                case 9:
                    System.out.println( "You typed \"" + ConsoleIO.promptForInput( "Type any text (an empty line is allowed):", true ) + "\".\n" );
                    break;
                case 10:
                    System.out.println( "You entered '" + ConsoleIO.promptForChar( "Enter a char from a to z:", 'a', 'z' ) + "'.\n" );
                    break;
            }
        }
    }
}
