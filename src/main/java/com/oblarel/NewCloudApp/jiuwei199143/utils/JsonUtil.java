/*
 * Two text helpers for JSON strings: formatJson pretty-prints with tab indentation, and
 * decodeUnicode turns backslash escapes back into characters. Both scan one character at a time
 * and never parse the JSON, so their output follows the characters alone.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

public class JsonUtil {

	
	/**
	 * 用制表符缩进规范一个Json字符串。以便能让程序员读懂。<br/>
	 * 比如说将{"name":"demo","url":"www.demo.example","age":100}<br/>
	 * 规范成<br/>
	 * {<br/>
	 * &nbsp;"name":"demo",<br/>
	 * &nbsp;"url":"www.demo.example",<br/>
	 * &nbsp;"age":100<br/>
	 * }<br/>
	 * @param jsonStr 要规范的Json字符串
	 * @return 返回带有规范格式的Json字符串
	 */
	public static String formatJson(String jsonStr) {  
	    // Null or empty input gives "" instead of throwing.
	    if (null == jsonStr || "".equals(jsonStr)){
	    	return "";
	    }
	    StringBuilder sb = new StringBuilder();  
	    char last = '\0';  
	    char current = '\0';  
	    int indent = 0;  
	    for (int i = 0; i < jsonStr.length(); i++) {  
	        last = current;  
	        current = jsonStr.charAt(i);  
	        // Quotes are not tracked, so a brace, bracket or comma inside a string value also
	        // breaks the line. On unbalanced input the indent can go negative, and then no tabs
	        // are written.
	        switch (current) {  
	        case '{':  
	        case '[':  
	            sb.append(current);  
	            sb.append('\n');  
	            indent++;  
	            addIndentBlank(sb, indent); 
	            break;  
	        case '}':  
	        case ']':  
	            sb.append('\n');  
	            indent--;  
	            addIndentBlank(sb, indent);  
	            sb.append(current);  
	            break;  
	        case ',':  
	            sb.append(current);  
	            // A comma right after a backslash stays on the same line.
	            if (last != '\\') {  
	                sb.append('\n');  
	                addIndentBlank(sb, indent);  
	            }  
	            break;  
	        default:  
	            sb.append(current);  
	        }
	    }  
	  
	    return sb.toString();  
	}  
	
	/** 
	 *添加缩进（制表符） 
	 */ 
    private static void addIndentBlank(StringBuilder sb, int indent) { 
        for (int i = 0; i < indent; i++) {  
            sb.append('\t');  
        }  
    }


	public static String decodeUnicode(String strtemp) {
			char aChar;
			int len = strtemp.length();
			StringBuffer outBuffer = new StringBuffer(len);
			for (int x = 0; x < len;) {
				aChar = strtemp.charAt(x++);
				if (aChar == '\\') {
					aChar = strtemp.charAt(x++);
					if (aChar == 'u') {
						int value = 0;
						for (int i = 0; i < 4; i++) {
							aChar = strtemp.charAt(x++);
							switch (aChar) {
								case '0':
								case '1':
								case '2':
								case '3':
								case '4':
								case '5':
								case '6':
								case '7':
								case '8':
								case '9':
									value = (value << 4) + aChar - '0';
									break;
								case 'a':
								case 'b':
								case 'c':
								case 'd':
								case 'e':
								case 'f':
									value = (value << 4) + 10 + aChar - 'a';
									break;
								case 'A':
								case 'B':
								case 'C':
								case 'D':
								case 'E':
								case 'F':
									value = (value << 4) + 10 + aChar - 'A';
									break;
								default:
									throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
							}
			
						}
						// The value fits in 16 bits because exactly four digits are read, so the
						// cast to char loses nothing.
						outBuffer.append((char) value);
					} else {
						if (aChar == 't')
							aChar = '\t';
						else if (aChar == 'r')
							aChar = '\r';
						else if (aChar == 'n')
							aChar = '\n';
						else if (aChar == 'f')
							aChar = '\f';
						outBuffer.append(aChar);
					}
				} else
					outBuffer.append(aChar);
			}
			return outBuffer.toString();
	}
}
