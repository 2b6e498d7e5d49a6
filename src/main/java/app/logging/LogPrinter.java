/*
 * Writes labelled messages to the Android log under a tag built from a fixed prefix and the
 * caller's name. A system log property, read once per instance, can force every priority through;
 * otherwise only some priorities print. The message object is first turned into text, with strings
 * and JSON nodes rendered as JSON where possible. Multi-line output is split so each line becomes
 * its own log entry.
 */
package app.logging;

import json.ArrayNode;
import json.ArrayNodeImpl;
import json.ObjectNode;
import json.ObjectNodeImpl;

import android.util.Log;

import androidx.compose.foundation.lazy.layout.i_2;

public final class LogPrinter
{
    /**
     * Both flags are volatile, so a value set on one thread is seen by callers on other threads.
     */
    public volatile boolean forceLogging = false;
    public volatile boolean loggingChecked = false;
    
    public final void log( final int priority, Object message, final String name, final String label)
    {
        if( ! loggingChecked ) {
            // Check if logging override property is present.
            forceLogging = Log.isLoggable( "kochava.forcelogging", 2 );
            loggingChecked = true;
        }
        
        // Without the override, priorities below 4 and exactly 7 are dropped; for example, 3 is
        // skipped while 5 and 8 print.
        if( forceLogging || priority != 7 && priority >= 4) {
            
            String messageString = "";
            boolean decode = true;
            try {
                if( message instanceof String ) {
                    // A string is first offered to a_2.x, and a non-null ObjectNode result is
                    // re-rendered with toObjectJson. If that returns null, a_2.v is tried for an
                    // ArrayNode, and the raw string is kept only when both return null.
                    final ObjectNode json = android.support.v4.media.session.a_2.x( message );
                    if( json != null ) {
                        messageString = ( (ObjectNodeImpl) json ).toObjectJson();
                        decode = false;
                    } else {
                        final ArrayNode jsonArray = android.support.v4.media.session.a_2.v( message );
                        if( jsonArray != null ) {
                            messageString = ( (ArrayNodeImpl) jsonArray ).toArrayJson();
                            decode = false;
                        } else {
                            messageString = (String) message;
                            decode = false;
                        }
                    }
                }
                
                if( decode ) {
                    // Don't need to worry about throwing exceptions here because the catch will wrap anything getting out.
                    if( message instanceof ObjectNode ) {
                        messageString = ( (ObjectNodeImpl) message ).toObjectJson();
                    } else if( message instanceof ArrayNode ) {
                        messageString = ( (ArrayNodeImpl) message ).toArrayJson();
                    } else if( message instanceof Throwable ) {
                        messageString = Log.getStackTraceString( (Throwable) message );
                    } else if( message == null ) {
                        messageString = "null";
                    } else {
                        messageString = message.toString();
                    }
                }
            } catch( final Throwable ignore ) {
                // Formatting failures are ignored; the message then stays empty.
            }
            
            // The label is always prepended, even when formatting failed and the message is empty,
            // giving for example "label: ".
            final String logMessage = label + ": " + messageString;
            
            final String tag = i_2.D( "KVA/", name );
            if( logMessage.contains( "\n" ) ) {
                // Split messages that have multiple lines into single log lines.
                final String[] lines = logMessage.split( "\n" );
                for( final String aLine : lines ) {
                    Log.println( priority, tag, aLine );
                }
            } else {
                Log.println( priority, tag, logMessage );
            }
        }
    }
}
