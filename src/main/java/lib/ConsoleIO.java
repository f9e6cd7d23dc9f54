package lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;

/**
    A class for handling all sorts of input from the console (currently directly from System.in).
    Currently has the following prompting methods: 
    
    promptForMenuSelection(String[] options, boolean withQuit) - displays a menu of options
    promptForBool(String prompt, String trueString, String falseString) - allows for a toggle-style option
    promptForByte(String prompt, byte min, byte max) - receives a byte
    promptForShort(String prompt, short min, short max) - receives a short
    promptForInt(String prompt, int min, int max) - gets an int
    promptForLong(String prompt, long min, long max) - receives a long 
    promptForFloat(String prompt, float min, float max) - receives a float
    promptForDouble(String prompt, double min, double max) - receives a double
    promptForInput(String prompt, boolean allowEmpty) - gets a line of text
    promptForChar(String prompt, char min, char max) - gets a char (single character only)
    
 */
public class ConsoleIO
{
    /**
        Displays the menu prompting the user for their selection. 
        Returns the selection for use by outside methods.
        
        @param withQuit    Boolean which will place a [0] quit option on the menu if true.
        @param options     An array of strings which lists the various menu options.
        @return            The number (int) of the menu option the user selected.
    */
    public static int promptForMenuSelection( String[] options, boolean withQuit )
    {
        // The reader is never closed. Closing it would also close System.in, and every later
        // prompt reads from System.in.
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        int whatTheyWant = 0;
        boolean waitingForInput = true;
        
        while( waitingForInput ) 
        {
            // Options are shown numbered from 1, so 0 stays free for Quit. The caller gets this
            // 1-based number, and options[selection - 1] is the matching entry.
            for( int counter = 0; counter < options.length; counter++ ) 
            {
                // Each option is printed every time the loop repeats, so the menu is shown again
                // after a rejected entry.
                System.out.println( "[" + (counter + 1)  + "] " + options[counter] );
            }
            if ( withQuit ) 
            {
                System.out.println( "\n[0] Quit" );
            }
            
            try 
            {
                System.out.print( "\nPlease make a selection: ");
                String inputFromUser = userInput.readLine();
                whatTheyWant = Integer.parseInt( inputFromUser );
            } catch ( IOException ioe ) {
                System.out.println( "Seriously, how'd you even get to this? Please just enter a valid input." );
            } catch( NumberFormatException nfe ) {
                System.out.println( "Please enter a valid integer that coresponds with the menu selection you would like. ");
                continue;
            }
            
            // With Quit shown, 0 through options.length is accepted. Without it, only 1 through
            // options.length is accepted.
            if ( withQuit ) 
            {
                if( whatTheyWant > options.length || whatTheyWant < 0 )
                    System.out.println( "The number you selected was not a valid input, please try again.\n" );
                else if( whatTheyWant < options.length + 1 && whatTheyWant >= 0 )
                    waitingForInput = false;
            } else if ( !withQuit ) {
                if( whatTheyWant > options.length || whatTheyWant <= 0 )
                    System.out.println( "The number you selected was not a valid input, please try again.\n" );
                else if( whatTheyWant < options.length + 1 && whatTheyWant > 0 )
                    waitingForInput = false;
            }
            
            // Returning from inside the loop means the final return below is reached only if the
            // loop condition is false on entry, which cannot happen since waitingForInput starts
            // true.
            if( !waitingForInput ) 
                return whatTheyWant;            
        }
        return whatTheyWant;
    }
    
    /**
        Prompts the user for an input which will return a true or false. 
        This is used for a binary option. 
        
        Simple i.e., Do you want to quit now? ("y" or "n") (true or false).
        
        @param prompt       A string which will be displayed to the console as the prompt. 
        @param trueString   A string which will return true if entered as the input.
        @param falseString  A string which will return false if entered as the input.
        @return             A boolean which represents the choice made by the user. 
    */
    public static boolean promptForBool( String prompt, String trueString, String falseString )
    {
        // Declare and initialize all necessary variables.
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        boolean whatTheyWant = true;
        boolean waitingForInput = true;
        
        // Begin the loop that will ultimatly return the given boolean.
        while( waitingForInput ) {
            try {
                System.out.println( prompt );
                System.out.println( "Valid inputs are " + trueString + " and " + falseString + "." );
                
                String whatWasEntered = userInput.readLine(); // Begin processing response.
               
                // The true string is tested first, so if both strings match each other ignoring
                // case, the answer is always true. Matching ignores case, so "Y" counts for "y".
                if( whatWasEntered.equalsIgnoreCase( trueString ) )
                {
                    whatTheyWant = true;
                    waitingForInput = false;
                } else if( whatWasEntered.equalsIgnoreCase( falseString ) ) {
                    whatTheyWant = false;
                    waitingForInput = false;
                } else if( !whatWasEntered.equalsIgnoreCase( trueString ) || !whatWasEntered.equalsIgnoreCase( falseString  ) ) {
                    System.out.println( "Please enter one of the valid inputs." );
                    waitingForInput = true;
                }
            } catch( IOException ioe ) {
                System.out.println( "Please enter a valid input.");
            }
        }
        
        return whatTheyWant; // Returns the boolean for use.
    }
 
    /**
        Gets a byte from the user for use in some other method. 
        Must be inbetween the given minimum and maximum values. 
        
        @param prompt   A string which will be displayed to the console as the prompt. 
        @param min      A byte which defines the minimum acceptable value. 
        @param max      A byte which defines the maximum acceptable value. 
        @return         A byte used for input in another method. 
    */
    public static byte promptForByte( String prompt, byte min, byte max )
    {
        // Declare and initialize all necessary variables.
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        byte finalOutput = 0;
        // The entry is parsed into a long first, so a number outside the byte range, such as
        // "300", still parses and is rejected by the range check below with the "inbetween"
        // message. Only text that is not a whole number, or one beyond the long range, gets the
        // "valid number" message.
        long check = 0;
        String whatTheyEntered = null;
        boolean waitingForInput = true;
        
        // Begin the loop that will ultimatly give user a chance to enter valid response.
        do {
            try {
                System.out.println( prompt );
                System.out.println( "Entries between " + min + " and " + max + " are valid.");
                whatTheyEntered = userInput.readLine();
                
                // Only a line that is exactly one space is caught here. An empty line, or one with
                // leading or trailing spaces such as " 5", goes on to Long.parseLong, which
                // throws, so it gets the "valid number" message.
                if( whatTheyEntered.equals( " " ) ) {
                    System.out.println( "Please don't enter blank space, or I'll write your name." );
                    continue;
                } else {
                    check = Long.parseLong( whatTheyEntered );
                }
            } catch( IOException ioe ) {
                System.out.println( "Please don't attempt to break the console." );
            } catch( NumberFormatException nfe ) {
                System.out.println( "Please enter a valid number." );
                continue;
            }
            
            // Both bounds are inclusive. If min is greater than max, no entry can pass and the
            // prompt repeats forever.
            if( check >= min && check <= max ) {
                // This parse cannot fail here, because check already lies between two byte values.
                finalOutput = Byte.parseByte( whatTheyEntered );
                waitingForInput = false;
            } else {
                System.out.println( "Please enter a number inbetween the two values given." );
            }
        } while( waitingForInput );
        
        return finalOutput; // Returns the byte for use in other methods.
    }    
    
    /**
    	Gets a short from the user for use in some other method.
    	Must be in between the given minimum and maximum values. 
    	
    	@param prompt	A string which will be displayed to the console as the prompt. 
    	@param min 		A short which defines the minimum acceptable value.
    	@param max  	A short which defines the maximum acceptable value. 
    	@return			A short used for input. 
    */
    public static short promptForShort( String prompt, short min, short max )
    {
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        short finalOutput = 0;
        // This is a long for the same reason as in promptForByte: "40000" reaches the range check
        // instead of failing inside Short.parseShort.
        long check = 0;
        String whatTheyEntered = null;
        boolean waitingForInput = true;
        
        // Begin the loop that gives the user a chance to enter input.
        do {
            try {
                System.out.println( prompt );
                System.out.println( "Entries between " + min + " and " + max + " are valid.");
                whatTheyEntered = userInput.readLine();
                
                if( whatTheyEntered.equals( " " ) ) {
                    System.out.println( "Please don't enter blank space, or I'll write your name." );
                    continue;
                } else {
                    check = Long.parseLong( whatTheyEntered );
                }
            } catch( IOException ioe ) {
                System.out.println( "Please don't attempt to break the console." );
            } catch( NumberFormatException nfe ) {
                System.out.println( "Please enter a valid number." );
                continue;
            }
		 
            if( check >= min && check <= max ) {
                finalOutput = Short.parseShort( whatTheyEntered );
                waitingForInput = false;
            } else {
                System.out.println( "Please enter a number inbetween the two values given." );
            }
        } while( waitingForInput );
                     
        return finalOutput;
    }

    /**
        Gets an int from the user for use in some other method. 
        Must be inbetween the given minimum and maximum values. 
        
        @param prompt   A string which will be displayed to the console as the prompt. 
        @param min      A int which defines the minimum acceptable value. 
        @param max      A int which defines the maximum acceptable value. 
        @return         A int used for input in another method. 
    */
    public static int promptForInt( String prompt, int min, int max )
    {
        // Declare and initialize all necessary variables.
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        int finalOutput = 0;
        // This is a long so that "3000000000", which is above the int range, is rejected by the
        // range check rather than by Integer.parseInt.
        long check = 0;
        String whatTheyEntered = null;
        boolean waitingForInput = true;
        
        // Begin the loop that will ultimatly give user a chance to enter valid response.
        do {
            try {
                System.out.println( prompt );
                System.out.println( "Entries between " + min + " and " + max + " are valid.");
                whatTheyEntered = userInput.readLine();
                
                if( whatTheyEntered.equals( " " ) ) {
                    System.out.println( "Please don't enter blank space, or I'll write your name." );
                    continue;
                } else {
                    check = Long.parseLong( whatTheyEntered );
                }
            } catch( IOException ioe ) {
                System.out.println( "Please don't attempt to break the console." );
            } catch( NumberFormatException nfe ) {
                System.out.println( "Please enter a valid number." );
                continue;
            }
            
            if( check >= min && check <= max ) {
                finalOutput = Integer.parseInt( whatTheyEntered );
                waitingForInput = false;
            } else {
                System.out.println( "Please enter a number inbetween the two values given." );
            }
        } while( waitingForInput );
        
        return finalOutput; // Returns the int for use in other methods.
    }
    
    
    /**
        Gets a long value from the user for use in some other method. 
        Must be inbetween the given minimum and maximum values. 
        
        @param prompt   A string which will be displayed to the console as the prompt. 
        @param min      A long which defines the minimum acceptable value. 
        @param max      A long which defines the maximum acceptable value. 
        @return         A long used for input in another method. 
    */
    public static long promptForLong( String prompt, long min, long max )
    {
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        long finalOutput = 0;
        // The entry is parsed as a whole number of any size and held as a double, so digits beyond
        // the long range, such as "99999999999999999999", still parse (to about 1e20) and then fail
        // the check against max, while "2.5" gets the "valid number" message.
        double check = 0;
        String whatTheyEntered = null;
        boolean waitingForInput = true;
        
        // Begin the loop that gives user a chance to enter the value.
        do {
            try {
                System.out.println( prompt );
                System.out.println( "Entries between " + min + " and " + max + " are valid.");
                whatTheyEntered = userInput.readLine();
                
                if( whatTheyEntered.equals( " " ) ) {
                    System.out.println( "Please don't enter blank space, or I'll write your name." );
                    continue;
                } else {
                    check = new BigInteger( whatTheyEntered ).doubleValue();
                }
            } catch( IOException ioe ) {
                System.out.println( "Please don't attempt to break the console." );
            } catch( NumberFormatException nfe ) {
                System.out.println( "Please enter a valid number." );
                continue;
            }
            
            if( check >= min && check <= max ) {
                // The accepted value is parsed again from the original text rather than cast from
                // check, so the result keeps the full long precision that a double cannot hold.
                finalOutput = Long.parseLong( whatTheyEntered );
                waitingForInput = false;
            } else {
                System.out.println( "Please enter a number inbetween the two values given." );
            }
        } while( waitingForInput );
        
        return finalOutput;
    }
    
    
    /**
        Gets a float from the user for use in some other method. 
        Must be inbetween the given minimum and maximum values. 
        
        @param prompt   A string which will be displayed to the console as the prompt. (Required Parameter)
        @param min      A float which defines the minimum acceptable value. (Required Parameter)
        @param max      A float which defines the maximum acceptable value. (Required Parameter)
        @return         A float used for input in another method. (Can be ignored)
    */
    public static float promptForFloat( String prompt, float min, float max )
    {
        // Declare and initialize all necessary variables.
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        float finalOutput = 0;
        // The entry is compared as a float, as min and max are, so "0.1" passes a minimum of 0.1f.
        // "1e40", which is beyond the float range, becomes Infinity and is rejected.
        double userEntered = 0;
        String whatTheyEntered = null;
        boolean waitingForInput = true;
        
        // Begin the loop that will ultimatly give user a chance to enter valid response.
        do {
            try {
                System.out.println( prompt );
                System.out.println( "Entries between " + min + " and " + max + " are valid.");
                whatTheyEntered = userInput.readLine();
                
                if( whatTheyEntered.equals( " " ) ) {
                    System.out.println( "Please don't enter blank space, or I'll write your name." );
                    continue;
                } else {
                    userEntered = Double.parseDouble( whatTheyEntered );
                }
            } catch( IOException ioe ) {
                System.out.println( "Please don't attempt to break the console." );
            } catch( NumberFormatException nfe ) {
                System.out.println( "Please enter a valid number." );
                continue;
            }
            
            // "NaN" parses, but every comparison with NaN is false, so it falls through to the
            // "inbetween" message.
            if( (float) userEntered >= min && (float) userEntered <= max ) {
                finalOutput = Float.parseFloat( whatTheyEntered );
                waitingForInput = false;
            } else {
                System.out.println( "Please enter a number inbetween the two values given." );
            }
        } while( waitingForInput );
        
        return finalOutput; // Returns the float for use in other methods.
        
    }
    
    /**
        Gets a double from the user for use in some other method. 
        Must be inbetween the given minimum and maximum values. 
        
        @param prompt   A string which will be displayed to the console as the prompt. 
        @param min      A double which defines the minimum acceptable value. 
        @param max      A double which defines the maximum acceptable value. 
        @return         A double used for input in another method. 
    */
    public static double promptForDouble( String prompt, double min, double max )
    {
        // Declare and initialize all necessary variables.
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        double finalOutput = 0;
        double check = 0;
        String whatTheyEntered = null;
        boolean waitingForInput = true;
        
        // Begin the loop that will ultimatly give user a chance to enter valid response.
        do {
            try {
                System.out.println( prompt );
                System.out.println( "Entries between " + min + " and " + max + " are valid.");
                whatTheyEntered = userInput.readLine();
                
                if( whatTheyEntered.equals( " " ) ) {
                    System.out.println( "Please don't enter blank space, or I'll write your name." );
                    continue;
                } else {
                    check = Double.parseDouble( whatTheyEntered );
                }
            } catch( IOException ioe ) {
                System.out.println( "Please don't attempt to break the console." );
            } catch( NumberFormatException nfe ) {
                System.out.println( "Please enter a valid number." );
                continue;
            }
            
            // NaN fails both comparisons and is re-prompted. "Infinity" passes only if max is
            // itself infinite.
            if( check >= min && check <= max ) {
                // The same text is parsed again, which gives the same value as check.
                finalOutput = Double.parseDouble( whatTheyEntered );
                waitingForInput = false;
            } else {
                System.out.println( "Please enter a number inbetween the two values given." );
            }
        } while( waitingForInput );
        
        return finalOutput; 
    }
   
    /**
        Gets input from the user in a String form. Set a boolean for when 0length is allowed.
        This method also allows for input that includes whitespace. 
        
        @param prompt       A string which will be displayed to the console as the prompt. 
        @param allowEmpty   A boolean which allows the user to enter an empty line if true. 
        @return             A string which has either the users whitespace or the users input. 
    */
    public static String promptForInput( String prompt, boolean allowEmpty )
    {
        // Declare and initialize all nessecary variables.
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        String userOutput = null;
        boolean waitingForInput = true;
        
        // Begin the loop that will ultimatly give user a chance to enter valid response.
        do {
            try {
                System.out.println( prompt );
                // The line is returned as typed, with inner and surrounding whitespace kept.
                userOutput = userInput.readLine();
            } catch( IOException ioe ) {
                System.out.println( "Please don't try to break the console." );
            }
            
            // When empty input is allowed, any line that was read ends the loop, including "".
            if( allowEmpty && !userOutput.equals( null ) ) {
                waitingForInput = false;
            }
            
            // When empty input is not allowed, only "" is rejected. A line of spaces is accepted
            // as it stands.
            if( !allowEmpty && !userOutput.equals( "" ) && !userOutput.equals( null ) ) {
                waitingForInput = false;
            } else if ( !allowEmpty && userOutput.equals( "" ) ) {
                System.out.println( "You are not currently allowed to have no input,\n" +
                                    "Please try again with a different input" );
            }
            
            
        } while( waitingForInput );
        
        return userOutput;   
    }

    /**
    	Gets a char from the user. Must be inbetween the given minimum and maximum values.
    	
    	@param prompt		A string which will be displayed to the console as the prompt. 
    	@param min 			A char which defines the minimum acceptable value.
    	@param max 			A char which defines the maximum acceptable value. 
    	@return 			A char used for input in another method.
    */
    public static char promptForChar( String prompt, char min, char max )
    {
        BufferedReader userInput = new BufferedReader( new InputStreamReader( System.in ) );
        
        // '\0' is the starting value. It is replaced by the first character of the line before the
        // range check runs.
        char userOutput = '\0'; // Char which is used for the return variable.
        String justACheck = null; // String used for the intial readLine().
        boolean waitingForInput = true;
        
        // Begin the loop that gives the user a chance to enter input for this char.
        do {
            try {
                System.out.println( prompt );
                justACheck = userInput.readLine();
                // An empty line has no first character, so it is skipped before charAt(0) is
                // called.
                if( justACheck.isEmpty() ) {
                    System.out.println( "Please enter a valid char." );
                    continue;
                }
                // Only the first character is kept, so "abc" is taken as 'a' and the rest of the
                // line is dropped.
                userOutput = justACheck.charAt( 0 );
            } catch( IOException ioe ) {
                System.out.println( "Please don't try to break the console." );
            }
                
            // Chars are compared by their UTF-16 code values. With 'a' to 'z', an entry of 'A'
            // (65) is below 'a' (97) and is rejected.
            if( userOutput >= min && userOutput <= max ) {
                waitingForInput = false;
            } else {
                System.out.println( "Please enter a valid char." );
            }
        } while( waitingForInput );
        
        return userOutput;
        
    }
    
}
