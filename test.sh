#!/bin/sh
set -e
run()
{
	mvn -q compile exec:java -Dexec.mainClass=com.lanbelor.susi.enforce.example.PolicyExample -DpolicyDirectory=$1 -Dpolicy=example/main.xml 2>&1
}
run example/policies | grep 'selected policy :main'
run example/policies/sub | grep "'b' not in cache"
